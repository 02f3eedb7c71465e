/*
 * Records the candidate as the owner's current one through updateState when invoked, and returns
 * Unit.
 */
package unnamed

/** The run tests candidate now. */
class CandidateStarted(@JvmField val kind: Int, @JvmField val owner: ProxyConnectionService, @JvmField val candidate: AutoTestCandidate) :
    () -> Any? {
    override fun invoke(): Any? {
        owner.updateState { it.copy(current = candidate) }
        return Unit
    }
}
