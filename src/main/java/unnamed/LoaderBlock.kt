package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** The block of an AsyncLoader's channel flow: runs the loader and sends what it loaded. */
class LoaderBlock(
    @JvmField val loader: AsyncLoader,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        scope.send(loader.load())
    }
}
