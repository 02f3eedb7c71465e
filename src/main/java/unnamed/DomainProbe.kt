package unnamed

/** A QA domain probe; the service answers none. */
class DomainProbe(@JvmField val domain: String)
