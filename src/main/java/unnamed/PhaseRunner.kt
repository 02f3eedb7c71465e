/*
 * Runs one of three suspending jobs for a ConnectionManager, chosen by caseIndex. Case 0 collects
 * the primary flow's shared source into a state handler, which as a SharedFlow collection does not
 * end normally. Case 1 combines the primary and secondary flows into another handler. Any other
 * index waits in turn for the ready flow, the owner's flow when present, and the result flow.
 */
package unnamed

class PhaseRunner(
    private val host: ConnectionManager,
    private val caseIndex: Int,
) {
    suspend fun run(): Any? {
        return when (caseIndex) {
            0 -> {
                val primary = host.primaryFlow
                val handler = VpnStateHandler(host, 0)
                (primary.source as kotlinx.coroutines.flow.SharedFlow<Any?>).collect(handler)
            }
            1 -> {
                val primary = host.primaryFlow
                val secondary = host.secondaryFlow
                val transform = VpnFlowLambda(3, null, 0)
                val handler = VpnStateHandler(host, 1)
                val flows = arrayOf<kotlinx.coroutines.flow.Flow<*>>(primary, secondary)
                AppUtilsKt.runBlockingScope(handler, CombineDefaults.arrayFactory, FlowTransform(transform, null, 6), flows)
                Unit
            }
            else -> {
                val ready = host.readyFlow
                Flows.awaitFirst(ready, PollRequest(2, null, 10))
                val owner = host.flowOwner
                if (owner != null) {
                    val ownerFlow = owner.flow
                    if (ownerFlow != null) {
                        Flows.awaitFirst(ownerFlow, PollRequest(2, null, 11))
                    }
                }
                // The value taken from the result flow becomes the job's return value.
                Flows.awaitFirst(host.resultFlow, PollRequest(2, null, 12))
            }
        }
    }
}
