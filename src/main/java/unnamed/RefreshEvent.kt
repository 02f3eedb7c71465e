package unnamed

/** A request to refresh: it carries nothing, its arrival is the signal. */
object RefreshEvent
