/*
 * Tests the effect nodes by feeding impulses through them and checking where the output energy
 * lands. The extension is loaded before any node is made.
 */
package com.talrolio.switchboardaudioeffects

import com.talrolio.switchboard.sdk.audiograph.AudioProcessorNode
import com.talrolio.switchboardaudioeffects.audiographnodes.*
import kotlin.test.*

class AudioEffectsTest {
    init { AudioEffectsExtension.load() }

    /** 8002 samples at 8 kHz, 1 at each impulse, run through the node. */
    private fun run(node: AudioProcessorNode, channels: Int, vararg impulses: Int) =
        FloatArray(8002).also { impulses.forEach { i -> it[i] = 1f }; node.process(it, channels, 8000) }

    // Fails if any listed name cannot be loaded or has no no-argument constructor.
    @Test fun createsListedNodes() = assertEquals(5, AudioEffectsExtension.getFullyQualifiedAudioNodeNames().count {
        Class.forName(it).getConstructor().newInstance() is AudioProcessorNode
    })

    @Test fun delays() { // 250 ms: 2000 frames
        val delay = DelayNode()
        assertEquals(.25f, run(delay, 1, 0)[4000])
        delay.setEnabled(false)
        // When disabled, the output sums to just the impulse's 1.
        assertEquals(1f, run(delay, 1, 0).sum())
        assertEquals(.25f, run(PingPongDelayNode(), 2, 0)[8001])
    }

    @Test fun sweeps() = listOf(ChorusNode(), FlangerEffectNode(), VibratoNode()).forEach {
        val out = run(it, 1, 0, 4000) // two phases of the sweep
        // Offset, within 300 samples after index at, of the loudest output sample.
        fun echo(at: Int) = (1..300).maxBy { out[at + it] }
        // The second impulse's echo must come later, which shows that the sweep moved the delay.
        assertTrue(echo(0) < echo(4000))
    }
}
