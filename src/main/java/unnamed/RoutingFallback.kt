package unnamed

/** What the other version's routing controller falls back to; it holds it without calling it. */
interface RoutingFallback
