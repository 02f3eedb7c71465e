/*
 * One region's load as the /api/status answer reports it (country code, users online, capacity),
 * read from and written to JSON by a JsonPayload serializer under the keys country_code, online
 * and capacity.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Load of one region in /api/status. */
data class RegionStatus(
    @JvmField val countryCode: String,
    @JvmField val online: Int,
    @JvmField val capacity: Int,
) {
    companion object {
        /**
         * The decoder builds the record from the three keys in constructor order, and the encoder
         * writes them back under the same keys, so a renamed key must change in both.
         */
        @JvmStatic
        fun serializer(): KSerializer<RegionStatus> = JsonPayload(
            "RegionStatus",
            { o ->
                RegionStatus(
                    o.field("country_code", String.serializer()),
                    o.field("online", Int.serializer()),
                    o.field("capacity", Int.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "country_code" to element(value.countryCode, String.serializer()),
                    "online" to element(value.online, Int.serializer()),
                    "capacity" to element(value.capacity, Int.serializer()),
                )
            },
        )
    }
}
