// Stand-in for kotlin's error(message) (an inline function R8 left as a call under this name): throws the
// IllegalStateException with the message.
package unnamed

object StateChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
