package unnamed

/** A checked recommendation set, the request's coarse origin when asked for, and the server's signed token. */
data class Recommendation(
    @JvmField val recommendations: RecommendationResponse,
    @JvmField val origin: CoarseOrigin?,
    @JvmField val signedToken: String?,
) {
    /** The recommended servers as automatic connection tries them, in the server's order, under the set's revision. */
    val profiles: List<CandidateProfile>
        get() = recommendations.candidates.map {
            CandidateProfile(it.profileId, it.nodeId, it.kind, recommendations.configRevision, it.country)
        }
}
