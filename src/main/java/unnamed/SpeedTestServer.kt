package unnamed

/** The server a run is measured through: a server of the catalog. */
typealias SpeedTestServer = Server
