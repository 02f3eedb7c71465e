package unnamed

/** What SuspendTask kind 3 (which nothing here builds) asks for: its id. */
class Query(@JvmField val id: String)
