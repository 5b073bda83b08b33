/*
 * Ping-pong delay node backed by native code; the constructor runs native init(), and the
 * accessors read or write mix, delay time and feedback.
 */
package com.talrolio.switchboardaudioeffects.audiographnodes

import com.talrolio.switchboard.sdk.audiograph.AudioProcessorNode

class PingPongDelayNode : AudioProcessorNode()  {
    init {
        // Native setup happens here, after the base-class constructor and before any accessor is
        // used.
        init()
    }

    external override fun init()

    external fun isEnabled(): Boolean
    external fun setEnabled(enabled: Boolean)

    external fun getDryMix(): Float
    external fun setDryMix(dryMix: Float)

    external fun getWetMix(): Float
    external fun setWetMix(wetMix: Float)

    external fun getDelayMs(): Float
    /**
     * Delay is in milliseconds, as the name says; there are no range checks in Kotlin.
     */
    external fun setDelayMs(delayMs: Float)

    external fun getFeedbackLevel(): Float
    external fun setFeedbackLevel(feedbackLevel: Float)
}
