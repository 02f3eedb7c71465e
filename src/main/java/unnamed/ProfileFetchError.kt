package unnamed

/** The profile's address could not be fetched. */
object ProfileFetchError : ProfileError
