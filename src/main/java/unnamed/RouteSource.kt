package unnamed

/** The route state EventCollector kinds 10 and 11 collect: a tunnel state. */
typealias RouteSource = TunnelState
