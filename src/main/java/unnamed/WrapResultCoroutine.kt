/*
 * Runs ConnectionManager.fetchSession for the given request and connection info, and wraps the
 * value it produces in a new Result2. It either completes at once or suspends once and resumes at
 * label 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class WrapResultCoroutine(
    val repository: ConnectionManager,
    val session: ConnectionRequest,
    val params: ActiveConnectionInfo,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<*>) -> Any? {
    var label: Int = 0

    /**
     * Copies every argument into a fresh instance bound to the new completion, so each run starts
     * at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            0 -> WrapResultCoroutine(repository, session, params, completion, 0)
            else -> WrapResultCoroutine(repository, session, params, completion, 1)
        }

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        (create(scope, completion) as WrapResultCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val value: Any?
        when (label) {
            0 -> {
                Checks.throwOnFailure(result)
                label = 1
                // Set to 1 before the call, so a suspension resumes in the branch that unwraps the
                // delivered result.
                value = ConnectionManager.fetchSession(repository, session, params, this)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                Checks.throwOnFailure(result)
                // On resume the delivered result is cast to Result2 and only its value is kept, so
                // the wrapper returned below is always a new one.
                value = (result as Result2<*>).value
            }
            else -> {
                Failures.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Result2(value)
    }
}
