package unnamed

import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * The okhttp callback of a coroutine that waits on a call. Kind 7 resumes the continuation with
 * the response or the failure.
 */
class ResumeCallback(private val kind: Int, private val continuation: CancellableContinuation<Response>) : Callback {
    override fun onResponse(call: Call, response: Response) {
        // A response that arrives after the coroutine was cancelled is nobody's to close but ours.
        if (continuation.isActive) continuation.resumeWith(Result.success(response)) else response.close()
    }

    override fun onFailure(call: Call, e: IOException) {
        if (!continuation.isCancelled) continuation.resumeWith(Result.failure(e))
    }
}
