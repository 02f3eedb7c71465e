package unnamed

/** Another profile was asked for while this one loaded, so this one was not stored. */
object ImportStale
