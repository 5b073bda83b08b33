// Stand-in for the Switchboard SDK: only what this extension calls.
package com.talrolio.switchboard.sdk.audiograph

abstract class AudioProcessorNode {
    /** Address of the native node that init() creates. */
    @JvmField var objectPointer = 0L

    abstract fun init()

    /** Runs interleaved samples through the native node, in place. */
    external fun process(samples: FloatArray, numberOfChannels: Int, sampleRate: Int)
}
