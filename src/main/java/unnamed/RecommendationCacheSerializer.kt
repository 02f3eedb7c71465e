package unnamed

import kotlinx.serialization.KSerializer

/** RecommendationCache as the settings file keeps it; the recommendation in its API form. */
object RecommendationCacheSerializer : KSerializer<RecommendationCache> by JsonPayload(
    "RecommendationCache",
    { o ->
        RecommendationCache(
            o.field("selection", RouteSelection.serializer()),
            o.field("recommendation", RecommendationResponseSerializer.INSTANCE) as RecommendationResponse,
        )
    },
    { value ->
        jsonFields(
            "selection" to element(value.selection, RouteSelection.serializer()),
            "recommendation" to element(value.recommendation, RecommendationResponseSerializer.INSTANCE),
        )
    },
)
