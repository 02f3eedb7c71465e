package unnamed

import java.util.Locale

/** The user code of a login request as typed: eight letters of the code alphabet, shown as XXXX-XXXX. */
object UserCodes {
    private const val ALPHABET = "BCDFGHJKLMNPQRSTVWXZ"

    /** Upper-cases and drops spaces and dashes; null when what is left is not a code. */
    @JvmStatic
    fun normalize(code: String): String? {
        val letters = code.uppercase(Locale.ROOT).filter { it != ' ' && it != '-' }
        if (letters.length != 8 || letters.any { it !in ALPHABET }) {
            return null
        }
        return letters.substring(0, 4) + "-" + letters.substring(4)
    }
}
