/*
 * Command-line driver: args[0] is a node's simple class name, args[1] is the channel count,
 * args[2] is the sample rate, args[3] is a little-endian float file processed in place, and
 * args[4] receives the result.
 */
package com.talrolio.switchboardaudioeffects

import com.talrolio.switchboard.sdk.audiograph.AudioProcessorNode
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder.LITTLE_ENDIAN

/** Does the SDK's part: runs a raw float file through the node named args[0]. */
fun main(args: Array<String>) {
    AudioEffectsExtension.load()
    // The dot stops a name matching the tail of a longer class name; first() throws if nothing
    // matches.
    val name = AudioEffectsExtension.getFullyQualifiedAudioNodeNames().first { it.endsWith("." + args[0]) }
    val node = Class.forName(name).getConstructor().newInstance() as AudioProcessorNode
    val bytes = File(args[3]).readBytes()
    val floats = ByteBuffer.wrap(bytes).order(LITTLE_ENDIAN).asFloatBuffer()
    val samples = FloatArray(floats.limit()).also { floats.get(it) }
    node.process(samples, args[1].toInt(), args[2].toInt())
    // The float view shares bytes, so this writes the processed samples into the array saved next.
    floats.put(0, samples)
    File(args[4]).writeBytes(bytes)
}
