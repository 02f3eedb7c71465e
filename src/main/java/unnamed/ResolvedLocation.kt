package unnamed

/** The public address the trace endpoint saw and the country of its `loc` line, null when it gave none. */
data class ResolvedLocation(val ip: String, val country: String?)
