package unnamed

/** A catalogue older than the one installed. */
class StaleCatalogueException : IllegalStateException("stale catalogue")
