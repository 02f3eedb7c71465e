package unnamed

/**
 * Gives the map of candidates for the inputs (selectCandidates, the other version's): each map it has so far
 * is handed to partial, so a caller that stops waiting keeps the last one; the complete map is returned.
 */
fun interface CandidateProvider {
    suspend fun collect(input: List<Any?>, partial: (Map<Any?, Any?>) -> Unit): Map<Any?, Any?>
}
