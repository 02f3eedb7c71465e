// BufferedFlow stands in for kotlinx.coroutines' ChannelFlow (internal there) as shareIn reads it: its buffer
// capacity, overflow policy and context, and the upstream flow without its channel operators.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

abstract class BufferedFlow(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow,
) : Flow<Any?> {
    open fun dropChannelOperators(): Flow<Any?>? = null
}
