package unnamed

/** Logs routing QA reports (the merged method reference kind 17 writes the line). */
object RoutingQaLogger
