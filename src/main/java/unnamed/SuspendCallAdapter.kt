/*
 * Adapts two ApiServiceImpl calls on a fixed host and path into a two-argument suspend function
 * whose first argument is the input string. Kind 0 calls send and kind 1 calls query on store.api,
 * which is cast to ApiServiceImpl. invoke makes a fresh copy through create, which keeps store,
 * host, path and kind and stores the input in argument, then starts that copy with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendCallAdapter(
    val store: AccountStore,
    val host: String,
    val path: String,
    completion: Continuation<*>?,
    val kind: Int,
) : CreatingSuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the call and 1 once it has been made; any other value ends in an error.
     */
    var label: Int = 0
    /**
     * Holds the input string from create until the call starts, then is cleared.
     */
    var argument: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> {
                val copy = SuspendCallAdapter(store, host, path, completion, 0)
                copy.argument = value
                return copy
            }
            else -> {
                val copy = SuspendCallAdapter(store, host, path, completion, 1)
                copy.argument = value
                return copy
            }
        }
    }

    override fun invoke(input: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (kind) {
            0 -> (create(input as String, completion as Continuation<*>) as SuspendCallAdapter).invokeSuspend(unit)
            else -> (create(input as String, completion as Continuation<*>) as SuspendCallAdapter).invokeSuspend(unit)
        }
    }

    /**
     * kind 0 awaits send and ignores its value, returning Unit. kind 1 returns whatever query
     * produces, including the suspension marker.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultFontHelpers.d0(result)
                        val input = argument as String
                        val service = store.api
                        // Label moves to 1 before send, so a resume skips the call and only
                        // returns Unit.
                        argument = null
                        label = 1
                        if ((service as ApiServiceImpl).send(input, host, path, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultFontHelpers.d0(result)
                    else -> {
                        // Reached only when label is neither 0 nor 1.
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultFontHelpers.d0(result)
                        val input = argument as String
                        val service = store.api
                        argument = null
                        label = 1
                        // A later resume reaches label 1 and returns result unchanged.
                        return (service as ApiServiceImpl).query(input, host, path, this)
                    }
                    1 -> {
                        ResultFontHelpers.d0(result)
                        return result
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
        }
    }
}
