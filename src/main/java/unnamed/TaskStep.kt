package unnamed

/** One step runTaskStep hands its runner (AccountVaultCoroutine): the host, the runner and the handler, and the caller's scope. */
class TaskStep(
    @JvmField val host: TaskHost,
    @JvmField val runner: Any?,
    @JvmField val handler: TaskHandler,
    @JvmField val scope: Any?,
)
