// Stand-in for the block SuspendStateTask kind 1 launches for each forwarded element: delivers it to the target.
// The two state holders it is given travel with it for the target's use.
package unnamed

import kotlinx.coroutines.CoroutineScope

class ForwardTask(
    private val value: Any?,
    private val target: DeliveryTarget,
    @JvmField val first: StateHolder<*>,
    @JvmField val second: StateHolder<*>,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        target.deliver(value)
        return Unit
    }
}
