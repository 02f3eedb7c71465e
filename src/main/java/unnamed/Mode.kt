package unnamed

/** What the e-mail form does on submit. */
enum class Mode { SIGN_IN, REGISTER, RESET_PASSWORD }
