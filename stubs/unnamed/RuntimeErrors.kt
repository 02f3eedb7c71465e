// Stand-in for Compose runtime's composeImmediateRuntimeError (as StateErrors.report): it throws, so its callers use
// it as a value of any type.
package unnamed

object RuntimeErrors {
    @JvmStatic
    fun composeError(message: String): Nothing {
        StateErrors.report(message)
        throw IllegalStateException(message)
    }
}
