/*
 * Maps a recommended server to and from JSON with four string keys, decoded in constructor order
 * and encoded under the same names.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** A server the recommendation picks: its profile and node. */
data class RecommendationCandidate(
    @JvmField val profileId: String,
    @JvmField val nodeId: String,
    @JvmField val kind: String,
    @JvmField val country: String,
) {
    companion object {
        /**
         * Every value is a String, so the decoder's argument order alone decides which key fills
         * which property. Swapping two lines would still compile but would silently exchange, for
         * example, profile_id and node_id. Keep it in step with the constructor.
         */
        @JvmStatic
        fun serializer(): KSerializer<RecommendationCandidate> = JsonPayload(
            "RecommendationCandidate",
            { o ->
                RecommendationCandidate(
                    o.field("profile_id", String.serializer()),
                    o.field("node_id", String.serializer()),
                    o.field("kind", String.serializer()),
                    o.field("country", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "profile_id" to element(value.profileId, String.serializer()),
                    "node_id" to element(value.nodeId, String.serializer()),
                    "kind" to element(value.kind, String.serializer()),
                    "country" to element(value.country, String.serializer()),
                )
            },
        )
    }
}
