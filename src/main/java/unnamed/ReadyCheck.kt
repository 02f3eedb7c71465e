package unnamed

/**
 * Whether the tunnel is ready for what is shown with it: check answers it. As a predicate over a ready
 * state's values it accepts a true state once check agrees. The form (kind, completion, variant) is the
 * merged lambda's, which checks the state alone.
 */
class ReadyCheck(@JvmField val check: () -> Boolean) : suspend (Any?) -> Boolean {
    constructor(kind: Int, continuation: Any?, variant: Int) : this({ true })

    override suspend fun invoke(value: Any?): Boolean = value == true && check()
}
