/*
 * Holds one probe's round trip for a profile, read from and written to a JSON object keyed
 * profile_id and latency_ms.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** A probe's round trip to a profile's endpoint, in milliseconds. */
data class LatencySample(val profileId: String, val latencyMs: Int) {
    companion object {
        /**
         * Both keys are required. A latency_ms that is not an integer fails decoding with a
         * SerializationException.
         */
        @JvmStatic
        fun serializer(): KSerializer<LatencySample> = JsonPayload(
            "LatencySample",
            { o -> LatencySample(o.field("profile_id", String.serializer()), o.field("latency_ms", Int.serializer())) },
            { value ->
                jsonFields(
                    "profile_id" to element(value.profileId, String.serializer()),
                    "latency_ms" to element(value.latencyMs, Int.serializer()),
                )
            },
        )
    }
}
