package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The other version's collectors of the account view model's flows, by kind (SuspendLambdaContinuation: 0 devices, 1 status, 2 account, 3 config, 4 backoff, 5 login requests, 6 link requests, 7 profile). Its body was not recovered. */
class StateCollector(@JvmField val owner: Any?, completion: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException("StateCollector was not recovered")
}
