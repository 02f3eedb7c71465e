package unnamed

/**
 * A location the user picked on Home: a country (value is its upper-case ISO code), or the
 * automatic choice (kind "automatic", no value).
 */
data class LocationTarget(val kind: String, val value: String?) {
    /** Throws IllegalArgumentException for a kind this screen does not know or a malformed value. */
    fun validate() {
        when (kind) {
            "country" -> require(value != null && value.length == 2 && value.all { it in 'A'..'Z' }) { "bad country code: $value" }
            "automatic" -> require(value == null) { "automatic location takes no value" }
            else -> throw IllegalArgumentException("unknown location kind: $kind")
        }
    }
}
