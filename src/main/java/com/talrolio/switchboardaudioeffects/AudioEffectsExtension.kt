/*
 * Kotlin object that loads the native effects library and reports the node classes it supplies to
 * the SDK.
 */
package com.talrolio.switchboardaudioeffects

import com.talrolio.switchboard.sdk.SwitchboardSDKExtension
import com.talrolio.switchboardaudioeffects.audiographnodes.nodes

object AudioEffectsExtension : SwitchboardSDKExtension {
    init {
        // Runs once, when the object is first used, so the library is loaded before load() is
        // called.
        System.loadLibrary("SwitchboardAudioEffects")
    }
    @JvmStatic
    external fun load()

    override fun getFullyQualifiedAudioNodeNames(): List<String> {
        return nodes
    }
}
