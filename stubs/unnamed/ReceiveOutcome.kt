// Stand-in for kotlinx.coroutines' ChannelResult.getOrNull as SuspendStateTask (kind 1) calls it statically.
package unnamed

import kotlinx.coroutines.channels.ChannelResult

object ReceiveOutcome {
    @JvmStatic
    fun getOrNull(result: ChannelResult<Any?>): Any? = result.getOrNull()
}
