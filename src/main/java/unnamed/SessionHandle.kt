package unnamed

/** A running session and its owner: what a session's release handler is given back. */
class SessionHandle(@JvmField val owner: Any?, @JvmField val session: Any?)
