package unnamed

/**
 * What the diagnostics mode shows of automatic connection: a listener for the preparation's steps
 * (with a count), and the profiles of the last recommendation used, with where it came from.
 */
object Diagnostics {
    @JvmField
    @Volatile
    var listener: ((DiagnosticEvent, Int) -> Unit)? = null

    @Volatile
    var recommendedProfiles: List<String> = emptyList()
        private set

    @Volatile
    var recommendationSource: String? = null
        private set

    fun resetRecommendation() {
        recommendedProfiles = emptyList()
        recommendationSource = null
    }

    fun recordRecommendedProfiles(profiles: List<CandidateProfile>) {
        recommendedProfiles = profiles.map { it.id }
    }

    /** attempt is the refresh round (0: the first), source where the recommendation came from. */
    fun recordRecommendation(attempt: Int, source: String, profiles: List<CandidateProfile>) {
        recommendationSource = "$source#$attempt"
        recommendedProfiles = profiles.map { it.id }
    }
}
