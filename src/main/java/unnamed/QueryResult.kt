package unnamed

/** The answer SuspendTask kind 3 (which nothing here builds) checks: its id, status and ISO-8601 timestamp. */
class QueryResult(
    @JvmField val id: String,
    @JvmField val status: String,
    @JvmField val timestamp: String,
)
