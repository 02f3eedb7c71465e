package unnamed

/** The other version's login-flow action that follows a link's redirect (RequestCoroutine kind 9). Its body was not recovered. */
class RedirectAction(@JvmField val flow: Any?, @JvmField val target: String, completion: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw UnsupportedOperationException("RedirectAction was not recovered")
}
