package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * What DelayedCheck.collectStore (out of the build) collects the store's flow with: it keeps the flow collected
 * and drops each value (a collect with an empty body).
 */
class StoreCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
