package unnamed

/** A sign-in link was followed; step is the next step the server answered with (redirect, done or error). */
class LinkEvent(@JvmField val step: Any?)
