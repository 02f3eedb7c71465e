package unnamed

/** The bootstrap answered no longer matches the catalogue this device holds; it is fetched again. */
class StaleBootstrapException : IllegalStateException("stale bootstrap")
