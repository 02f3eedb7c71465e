package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The other version's collector of the session clock (SuspendLambdaContinuation case 5). Its body was not recovered. */
class WaitCollector(@JvmField val owner: Any?, completion: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException("WaitCollector was not recovered")
}
