/*
 * Bridges an OkHttp callback to a suspended caller: each answer or transport failure marks the tag
 * completed and then resumes the continuation once.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** Resumes ApiServiceImpl.execute with the call's answer, its body read within the size cap. */
class ApiResponseCallback(
    private val continuation: CancellableContinuation<ApiResponse>,
    private val api: ApiServiceImpl,
    private val tag: ResponseTag,
) : Callback {
    override fun onResponse(call: Call, response: Response) {
        // A failure while reading the body, a missing body included, resumes the caller with that
        // exception instead of escaping the callback.
        val result = runCatching {
            // The response is closed even when reading fails.
            response.use {
                ApiResponse(it.code, api.readBoundedBody(it.body!!), it.header("X-MyWay-Signed-Token"), it.header("Retry-After"))
            }
        }
        tag.completed = true
        result.fold({ continuation.resume(it) }, { continuation.resumeWithException(it) })
    }

    override fun onFailure(call: Call, e: IOException) {
        tag.completed = true
        continuation.resumeWithException(e)
    }
}
