package unnamed

/** The connection details the user asked to see. */
object InfoNotice
