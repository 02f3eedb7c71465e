package unnamed

/**
 * Turns a finished auto-test run (its snapshot) into its ranked results; stillWanted tells
 * whether the run is still wanted while they are worked out.
 */
fun interface SessionStateFactory {
    suspend fun invoke(snapshot: ResultsSnapshot, stillWanted: ProgressReporter): List<AutoTestResult>
}
