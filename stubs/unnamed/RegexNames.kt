// The recovered code's name for kotlin.text.Regex.matches (R8 renamed the stdlib's members): an extension onto the real one.
package unnamed

/** matches(input): the whole input matches the pattern. */
fun Regex.b(input: CharSequence): Boolean = matches(input)
