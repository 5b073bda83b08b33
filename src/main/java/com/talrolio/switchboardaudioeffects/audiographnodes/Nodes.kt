/*
 * Holds the fully qualified names of the five effect node classes, which AudioEffectsExtension
 * returns.
 */
package com.talrolio.switchboardaudioeffects.audiographnodes

/**
 * qualifiedName is non-null for these named classes, so !! does not throw.
 */
val nodes: List<String> = listOf(
    ChorusNode::class.qualifiedName!!,
    DelayNode::class.qualifiedName!!,
    FlangerEffectNode::class.qualifiedName!!,
    PingPongDelayNode::class.qualifiedName!!,
    VibratoNode::class.qualifiedName!!,
)
