package unnamed

/**
 * How a connection state is made for a configured mode: the key it is made under and the runner that makes
 * it, handed the task that builds it.
 */
class DispatchPlan(@JvmField val key: Any?, @JvmField val runner: Runner) {
    fun interface Runner {
        fun run(key: Any?, task: DispatchTask2): Any?
    }
}
