package unnamed

/** Hosts the steps runTaskStep runs (AccountVaultCoroutine): it gives a runner the state a step starts from. */
open class TaskHost {
    companion object {
        /** The state a runner starts a step from: the task's input at the given position. */
        @JvmStatic
        fun prepareState(host: TaskHost, input: TaskInput, position: Long): Any? = Pair(input, position)
    }
}
