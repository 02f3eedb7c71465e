package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

data class StatusResponse(
    @JvmField val regions: List<RegionStatus>,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<StatusResponse> = JsonPayload(
            "StatusResponse",
            { o ->
                StatusResponse(
                    o.field("regions", ListSerializer(RegionStatus.serializer())),
                )
            },
            { value ->
                jsonFields(
                    "regions" to element(value.regions, ListSerializer(RegionStatus.serializer())),
                )
            },
        )
    }
}
