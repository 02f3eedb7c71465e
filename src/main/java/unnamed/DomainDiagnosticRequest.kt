package unnamed

/** A QA request for a domain diagnostic; the service never answers one. */
class DomainDiagnosticRequest(@JvmField val domain: String)
