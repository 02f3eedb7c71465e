package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The automatic connection's choice: the "best" server, or the best one of a "country". */
data class Candidate(
    @JvmField val key: String,
    @JvmField val countryCode: String? = null,
) {
    fun validate() {
        when (key) {
            "best" -> require(countryCode == null) { "invalid automatic connection selection" }
            "country" -> require(countryCode != null && Regex("^[A-Z]{2}$").matches(countryCode)) {
                "invalid automatic connection country"
            }
            else -> throw IllegalArgumentException("unsupported automatic connection selection")
        }
    }

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<Candidate> = CandidateSerializer
    }
}
