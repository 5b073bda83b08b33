// SwitchboardAudioEffects: five nodes, each a modulated delay line with its own settings.
#include "AudioProcessorNode.hpp"
#include <cmath>
#include <vector>
using namespace switchboard;

struct Settings {
    float delayMs, sweepWidth, frequency, dryMix, wetMix, feedbackLevel;
    bool pingPong;
};

struct Effect : AudioProcessorNode, Settings {
    bool enabled = true;
    std::vector<float> line[2]; // past input per channel, circular
    int pos = 0;
    double phase = 0;
    Effect(Settings settings) : Settings(settings) {}

    void process(float* samples, int numberOfFrames, int numberOfChannels, int sampleRate) override {
        if (!enabled) return;
        size_t size = (delayMs / 1000 + sweepWidth) * sampleRate + 2;
        for (auto& l : line) // grow with silence before the oldest sample, which pos points at
            if (l.size() < size) l.insert(l.begin() + pos, size - l.size(), 0.f);
        int n = line[0].size();
        for (float* x = samples; x < samples + numberOfFrames * numberOfChannels; x += numberOfChannels) {
            double r = pos - (delayMs / 1000 + sweepWidth * (1 - cos(2 * M_PI * phase)) / 2) * sampleRate;
            if (r < 0) r += n;
            int i = r;
            float f = r - i, e[2];
            for (int c = 0; c < numberOfChannels; c++) e[c] = line[c][i] * (1 - f) + line[c][(i + 1) % n] * f;
            for (int c = 0; c < numberOfChannels; c++) {
                line[c][pos] = x[c] + feedbackLevel * e[(c + pingPong) % numberOfChannels];
                x[c] = dryMix * x[c] + wetMix * e[c];
            }
            pos = (pos + 1) % n;
            if ((phase += frequency / sampleRate) >= 1) phase -= 1;
        }
    }
};

static Effect* of(JNIEnv* env, jobject node) { return (Effect*)env->GetLongField(node, objectPointerField(env, node)); }

#define FN(type, ret, node, name, ...) \
    extern "C" JNIEXPORT type JNICALL Java_com_talrolio_switchboardaudioeffects_audiographnodes_##node##_##name(JNIEnv* env, jobject o __VA_ARGS__) { ret; }
#define GETSET(node, get, Name, type, field) FN(type, return of(env, o)->field, node, get##Name) FN(void, of(env, o)->field = v, node, set##Name, , type v)
#define PARAM(node, Name, field) GETSET(node, get, Name, jfloat, field)
#define DELAYS(node) PARAM(node, DryMix, dryMix) PARAM(node, WetMix, wetMix) PARAM(node, DelayMs, delayMs) PARAM(node, FeedbackLevel, feedbackLevel)
#define SWEEPS(node) PARAM(node, SweepWidth, sweepWidth) PARAM(node, Frequency, frequency)
#define NODE(node, settings, params) GETSET(node, is, Enabled, jboolean, enabled) params(node) \
    FN(void, env->SetLongField(o, objectPointerField(env, o), (jlong) new Effect settings), node, init)

// Settings: delayMs, sweepWidth, frequency, dryMix, wetMix, feedbackLevel, pingPong
NODE(DelayNode, ({250, 0, 0, 1, .5f, .5f}), DELAYS)
NODE(PingPongDelayNode, ({250, 0, 0, 1, .5f, .5f, true}), DELAYS)
NODE(ChorusNode, ({20, .01f, 1.5f, 1, .7f}), SWEEPS)
NODE(FlangerEffectNode, ({1, .003f, .5f, 1, .7f, .5f}), SWEEPS)
NODE(VibratoNode, ({1, .005f, 5, 0, 1}), SWEEPS)

// AudioEffectsExtension's init loaded this library before load() runs: nothing is left to do.
extern "C" JNIEXPORT void JNICALL Java_com_talrolio_switchboardaudioeffects_AudioEffectsExtension_load(JNIEnv*, jclass) {}
