/*
 * Vibrato node backed by native code: native init() runs in the constructor, and then getters and
 * setters handle sweep width and frequency.
 */
package com.talrolio.switchboardaudioeffects.audiographnodes

import com.talrolio.switchboard.sdk.audiograph.AudioProcessorNode

class VibratoNode : AudioProcessorNode()  {
    init {
        // Runs after the base-class constructor, so setup is done before any accessor can be
        // called.
        init()
    }

    external override fun init()

    external fun isEnabled(): Boolean
    external fun setEnabled(enabled: Boolean)

    external fun getSweepWidth(): Float
    external fun setSweepWidth(sweepWidth: Float)

    external fun getFrequency(): Float
    external fun setFrequency(frequency: Float)
}
