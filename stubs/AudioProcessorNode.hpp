// Stand-in for the Switchboard SDK: the native node and the JNI behind AudioProcessorNode.process().
#pragma once
#include <jni.h>

namespace switchboard {
struct AudioProcessorNode {
    virtual void process(float* samples, int numberOfFrames, int numberOfChannels, int sampleRate) = 0;
};

inline jfieldID objectPointerField(JNIEnv* env, jobject node) {
    return env->GetFieldID(env->GetObjectClass(node), "objectPointer", "J");
}

extern "C" JNIEXPORT void JNICALL Java_com_talrolio_switchboard_sdk_audiograph_AudioProcessorNode_process(
    JNIEnv* env, jobject node, jfloatArray samples, jint numberOfChannels, jint sampleRate) {
    auto* native = (AudioProcessorNode*)env->GetLongField(node, objectPointerField(env, node));
    jfloat* elements = env->GetFloatArrayElements(samples, nullptr);
    native->process(elements, env->GetArrayLength(samples) / numberOfChannels, numberOfChannels, sampleRate);
    env->ReleaseFloatArrayElements(samples, elements, 0);
}
}
