package unnamed

/** The profile was fetched but is not a server list the app can read. */
object InvalidProfileError : ProfileError
