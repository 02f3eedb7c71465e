package unnamed

/** Whether the sign-in form must have its terms accepted (when registering). */
data class TermsConsent(val required: Boolean)
