package unnamed

/** What a flow still needs from the user (e.g. "link", "password_setup"), with a hint for the screen. */
data class FlowStep(val kind: String, val hint: String? = null)
