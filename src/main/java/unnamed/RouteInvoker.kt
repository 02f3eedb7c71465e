package unnamed

/** Where a connection record's work runs: the executor and the target it is serialized on. */
class RouteInvoker(@JvmField val executor: RouteExecutor, @JvmField val target: Any)
