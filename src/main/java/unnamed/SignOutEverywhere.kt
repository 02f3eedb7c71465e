package unnamed

/** Signs out here and ends every other session of the account (the settings' "sign out everywhere"). */
object SignOutEverywhere : AuthEvent
