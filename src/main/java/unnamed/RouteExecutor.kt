package unnamed

/** Runs a connection record's work serially for its target: one block at a time per target. */
class RouteExecutor {
    fun <T> run(target: Any, block: () -> T): T = synchronized(target) { block() }
}
