// Closeables stands in for kotlin's AutoCloseable closeFinally (published only to inline code): closes, adding a
// failure in closing to the one that ended the block.
package unnamed

object Closeables {
    @JvmStatic
    fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
