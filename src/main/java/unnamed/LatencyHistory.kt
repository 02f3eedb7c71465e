/*
 * Keeps the last latency per server key and when it was taken, and serializes both maps under
 * "delays" and "measured_at". withSweep merges a sweep over the old values. For example, delays
 * {a:40, b:90} plus sweep {b:70, c:30} at 1000 gives {a:40, b:70, c:30}; b and c get time 1000,
 * while a keeps its old time.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The last latency measured for each server (ms, by server key) and when it was measured. */
data class LatencyHistory(
    val delays: Map<String, Int> = emptyMap(),
    val measuredAt: Map<String, Long> = emptyMap(),
) {
    /** This history with a sweep's delays taken at [at]; servers the sweep missed keep theirs. */
    fun withSweep(at: Long, sweep: Map<String, Int>): LatencyHistory =
        LatencyHistory(delays + sweep, measuredAt + sweep.keys.associateWith { at })

    /**
     * The same two map serializers feed the descriptor, serialize and deserialize, so element
     * descriptors match what is encoded.
     */
    companion object {
        private val delaysSerializer = MapSerializer(String.serializer(), Int.serializer())
        private val timesSerializer = MapSerializer(String.serializer(), Long.serializer())

        @JvmStatic
        fun serializer(): KSerializer<LatencyHistory> = Serializer

        private object Serializer : KSerializer<LatencyHistory> {
            /**
             * Element indices 0 and 1 here must match the indices used in serialize and
             * deserialize. Both elements are optional, so input lacking either key still decodes.
             */
            override val descriptor: SerialDescriptor = buildClassSerialDescriptor("LatencyHistory") {
                element("delays", delaysSerializer.descriptor, isOptional = true)
                element("measured_at", timesSerializer.descriptor, isOptional = true)
            }

            /**
             * Both maps are always written, even when empty.
             */
            override fun serialize(encoder: Encoder, value: LatencyHistory) = encoder.encodeStructure(descriptor) {
                encodeSerializableElement(descriptor, 0, delaysSerializer, value.delays)
                encodeSerializableElement(descriptor, 1, timesSerializer, value.measuredAt)
            }

            override fun deserialize(decoder: Decoder): LatencyHistory = decoder.decodeStructure(descriptor) {
                // Defaults are empty maps, so an absent key leaves its map empty. For example,
                // {"delays":{"x":50}} decodes with measuredAt empty.
                var delays = emptyMap<String, Int>()
                var times = emptyMap<String, Long>()
                while (true) {
                    // Indices arrive in input order. The loop ends only on DECODE_DONE.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> delays = decodeSerializableElement(descriptor, 0, delaysSerializer)
                        1 -> times = decodeSerializableElement(descriptor, 1, timesSerializer)
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw IllegalStateException("unexpected index $index")
                    }
                }
                // Nothing checks that the two maps have the same keys.
                LatencyHistory(delays, times)
            }
        }
    }
}
