// Stand-in for the check SuspendStateTask kind 5 probes each candidate with.
package unnamed

interface CandidateCheck {
    suspend fun check(candidate: Any?): Boolean
}
