package unnamed

/** Names one blocking guard: the run it holds traffic for (id) and that run's sequence. */
data class GuardToken(@JvmField val id: String, @JvmField val sequence: Long)
