// Stand-in for kotlinx.coroutines' trySendBlocking lambda (kind 22 of the merged lambdas): sends element on channel
// inside runBlocking and hands back the outcome in a ChannelResultHolder: Unit when sent, the failure (as a
// ResultFailure) when the channel was closed (ChannelResult's constructors are internal to kotlinx.coroutines).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

class ChannelSendLambda(
    @JvmField val channel: SendChannel<Any?>,
    @JvmField val element: Any?,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result: Any? = try {
            channel.send(element)
            Unit
        } catch (e: Throwable) {
            ResultFailure(e)
        }
        return ChannelResultHolder(result)
    }
}
