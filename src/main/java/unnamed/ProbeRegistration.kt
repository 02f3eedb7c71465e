package unnamed

/** A connectivity probe bound to the routing path, and the routing owner it was bound for. */
class ProbeRegistration(@JvmField val owner: Any?)
