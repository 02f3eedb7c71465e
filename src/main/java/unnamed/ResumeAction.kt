package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A posted action that resumes a waiting coroutine with Unit (kind 17, the one built: a session waits
 * until its dispatcher has run everything posted before).
 */
class ResumeAction(private val kind: Int, private val continuation: Continuation<Unit>) : Runnable {
    override fun run() {
        continuation.resume(Unit)
    }
}
