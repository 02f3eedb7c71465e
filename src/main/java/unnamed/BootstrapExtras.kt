package unnamed

/** Extra settings a connection bootstrap carries to the connect (the protocol override, if any). */
data class BootstrapExtras(@JvmField val protocol: String? = null)
