package unnamed

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** One call of [client] for [request], which SpeedTester awaits and cancels with its coroutine. */
class ProofCallWrapper(client: OkHttpClient, request: Request) {
    private val call: Call = client.newCall(request)

    fun cancel() = call.cancel()

    /** Runs the call on the client's dispatcher and resumes [continuation] with its response or failure. */
    fun enqueue(continuation: CancellableContinuation<Response>) {
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // A response that arrives after the coroutine was cancelled is closed here.
                if (continuation.isActive) continuation.resumeWith(Result.success(response)) else response.close()
            }

            override fun onFailure(call: Call, e: IOException) {
                if (!continuation.isCancelled) continuation.resumeWith(Result.failure(e))
            }
        })
    }
}
