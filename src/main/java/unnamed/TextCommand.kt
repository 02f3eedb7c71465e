package unnamed

/** The other version's login-flow command on a text (RequestCoroutine kind 8, submit). Its body was not recovered. */
class TextCommand(@JvmField val flow: Any?, @JvmField val value: Any?, completion: Any?, @JvmField val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw UnsupportedOperationException("TextCommand was not recovered")
}
