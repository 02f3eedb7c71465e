package unnamed

/** The configuration an automatic connect commits: the candidates it was built from. */
class ConnectionConfig(@JvmField val candidates: List<Any?>)
