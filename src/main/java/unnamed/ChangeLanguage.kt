package unnamed

/** Switches the interface language (en or ru). */
data class ChangeLanguage(val language: String) : AuthEvent
