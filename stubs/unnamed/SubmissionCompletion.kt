// Stand-in for the completion handler StillCaptureRequestControl registers on a submission (SuspendStateTask kind 9):
// once the submission ends, the requests it carried leave the cache's pending queue.
package unnamed

class SubmissionCompletion(
    private val cache: DispatchCache,
    private val result: SubmitResult,
    private val completion: Any?,
    private val camera: CaptureCamera,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause == null) {
            synchronized(cache.pending) { cache.pending.clear() }
        }
    }
}
