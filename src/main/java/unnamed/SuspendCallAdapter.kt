package unnamed

class SuspendCallAdapter(
    val store: AccountStore,
    val host: String,
    val path: String,
    completion: i41<*>?,
    val kind: Int,
) : xu5(2, completion as i41<Any?>?), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    var argument: Any? = null

    /**
     * The copy keeps kind and the fixed arguments. value becomes its argument for the first run.
     */
    override fun create(value: Any?, completion: i41<*>): i41<ca6> {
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
        val unit = ca6.a
        return when (kind) {
            0 -> (create(input as String, completion as i41<*>) as SuspendCallAdapter).invokeSuspend(unit)
            else -> (create(input as String, completion as i41<*>) as SuspendCallAdapter).invokeSuspend(unit)
        }
    }

    /**
     * kind 0 awaits send and ignores its value, returning ca6.a. kind 1 returns whatever query
     * produces, including the suspension marker.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = g61.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // label 0 is the first run and 1 is a resume after suspension. Any other value is
                // an error.
                when (label) {
                    0 -> {
                        ResultFontHelpers.d0(result)
                        val input = argument as String
                        val service = store.api
                        // Cleared before the call so the frame no longer holds the input while
                        // suspended.
                        argument = null
                        label = 1
                        if ((service as ApiServiceImpl).send(input, host, path, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultFontHelpers.d0(result)
                    else -> {
                        js6.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return ca6.a
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultFontHelpers.d0(result)
                        val input = argument as String
                        val service = store.api
                        argument = null
                        label = 1
                        return (service as ApiServiceImpl).query(input, host, path, this)
                    }
                    1 -> {
                        ResultFontHelpers.d0(result)
                        return result
                    }
                    else -> {
                        js6.f("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
