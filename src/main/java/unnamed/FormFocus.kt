package unnamed

/** Which field of the account form has the focus; null when none has. */
data class FormFocus(val field: String? = null)
