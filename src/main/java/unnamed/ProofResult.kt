package unnamed

/**
 * The answer of one connection proof: whether traffic reached the API through the run's tunnel,
 * and the country the exit was seen in when the proof told it.
 */
data class ProofResult(
    val run: EngineRun?,
    val proven: Boolean,
    val country: String?,
    val at: Long
) {
    /** A proof counts while it succeeded and its run is still live. */
    fun isValid(): Boolean = proven && (run == null || run.isLive())
}
