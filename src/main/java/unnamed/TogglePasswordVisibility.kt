package unnamed

/** Shows or hides the typed password. */
object TogglePasswordVisibility : AuthEvent
