package unnamed

/** An account action the user agreed to, bound to the store generation and account it was shown for. */
data class Disclosure(val generation: Long, val id: String?)
