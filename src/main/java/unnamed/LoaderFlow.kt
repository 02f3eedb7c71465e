package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** A channel flow over a LoaderBlock; flags are the compiled defaults mask it was built with. */
class LoaderFlow(@JvmField val flags: Int, @JvmField val block: LoaderBlock) {
    fun flow(): Flow<Any?> = channelFlow { block(this) }
}
