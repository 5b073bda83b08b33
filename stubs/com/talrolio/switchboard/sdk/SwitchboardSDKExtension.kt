// Stand-in for the Switchboard SDK: only what this extension calls.
package com.talrolio.switchboard.sdk

interface SwitchboardSDKExtension {
    fun getFullyQualifiedAudioNodeNames(): List<String>
}
