package unnamed

// One address: something before a single @, a domain with a dot after it, no spaces.
private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

/** The value without surrounding blanks, or null when nothing is left. */
fun trimmedOrNull(value: String): String? = value.trim().ifEmpty { null }

/** The e-mail as the sign-in forms send it: trimmed; null when it is no address (or over 254 chars). */
fun normalizeEmail(email: String): String? {
    val trimmed = email.trim()
    return if (trimmed.length <= 254 && EMAIL.matches(trimmed)) trimmed else null
}
