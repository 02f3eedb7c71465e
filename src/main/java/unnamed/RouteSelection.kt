/*
 * Models a route choice as a mode string with an optional country code or profile id. validate
 * checks that the fields fit the mode, and the serializer maps them to the JSON fields mode,
 * country_code and profile_id.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** How the user chose the route: "best" (automatic), one "country", or one "profile". */
data class RouteSelection(
    @JvmField val mode: String,
    @JvmField val countryCode: String? = null,
    @JvmField val profileId: String? = null,
) {
    /** The choice's key ("best", "country", "profile"), as automatic connection records it. */
    val key: String get() = mode

    /**
     * Throws IllegalArgumentException on a mismatch. "best" allows neither field, and "country"
     * needs exactly two uppercase letters, so "DE" passes but "de" or "DEU" fail. "profile" needs
     * a non-blank id of at most 255 characters, and any other mode fails.
     */
    fun validate() {
        when (mode) {
            "best" -> require(countryCode == null && profileId == null) { "invalid route selection" }
            "country" -> require(countryCode != null && Regex("^[A-Z]{2}$").matches(countryCode)) { "invalid route country" }
            "profile" -> require(!profileId.isNullOrBlank() && profileId.length <= 255) { "invalid route profile" }
            else -> throw IllegalArgumentException("unsupported route selection")
        }
    }

    companion object {
        /**
         * The decoder never calls validate, so a decoded selection stays unchecked until validate
         * is called on it.
         */
        @JvmStatic
        fun serializer(): KSerializer<RouteSelection> = JsonPayload(
            "RouteSelection",
            { o ->
                RouteSelection(
                    o.field("mode", String.serializer()),
                    o.optional("country_code", String.serializer()),
                    o.optional("profile_id", String.serializer()),
                )
            },
            { value ->
                jsonFields(
                    "mode" to element(value.mode, String.serializer()),
                    "country_code" to element(value.countryCode, String.serializer()),
                    "profile_id" to element(value.profileId, String.serializer()),
                )
            },
        )
    }
}
