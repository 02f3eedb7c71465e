package unnamed

/** Why a server profile (subscription) could not be imported. */
interface ProfileError
