package unnamed

/** The connection notice while the connection is being prepared. */
object PreparingNotice
