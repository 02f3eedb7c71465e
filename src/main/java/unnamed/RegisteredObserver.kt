package unnamed

/** An observer an ObserverRegistry holds, with the keys it watches. */
class RegisteredObserver(@JvmField val keys: Set<Any?>, @JvmField val onChange: (Set<Any?>) -> Unit)
