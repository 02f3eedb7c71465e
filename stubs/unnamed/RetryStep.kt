// Stand-in for Room's withContext transaction lambda (DBUtil.performSuspending's block): what runWithRetry hands to
// withContext. Nothing here opens a Room database, so the block only keeps its arguments.
package unnamed

class RetryStep(
    @JvmField val completion: Any?,
    @JvmField val block: Function1<Any?, Any?>,
    @JvmField val database: ss4,
    @JvmField val isReadOnly: Boolean,
)
