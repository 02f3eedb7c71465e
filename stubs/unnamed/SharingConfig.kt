// SharingConfig stands in for kotlinx.coroutines' SharingConfig (internal there): what shareIn shares, with which
// buffer, overflow policy and context.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

class SharingConfig(
    @JvmField val extraBufferCapacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow,
    @JvmField val context: CoroutineContext,
    @JvmField val upstream: Flow<Any?>,
)
