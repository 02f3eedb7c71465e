/*
 * Maps a recommendation request to and from JSON: a Long revision, a nested RouteSelection and an
 * optional source country, each under a snake_case key.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Asks for recommended servers under the bootstrap's config revision. */
data class RecommendationRequest(
    @JvmField val configRevision: Long,
    @JvmField val selection: RouteSelection,
    @JvmField val sourceCountry: String? = null,
) {
    companion object {
        /**
         * config_revision uses Long.serializer() and selection delegates to RouteSelection's own
         * serializer. source_country alone goes through optional, in line with its null default.
         * The encoder writes all three keys.
         */
        @JvmStatic
        fun serializer(): KSerializer<RecommendationRequest> = JsonPayload(
            "RecommendationRequest",
            { o ->
                RecommendationRequest(
                    o.field("config_revision", Long.serializer()),
                    o.field("selection", RouteSelection.serializer()),
                    o.optional("source_country", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "config_revision" to element(value.configRevision, Long.serializer()),
                    "selection" to element(value.selection, RouteSelection.serializer()),
                    "source_country" to element(value.sourceCountry, String.serializer()),
                )
            },
        )
    }
}
