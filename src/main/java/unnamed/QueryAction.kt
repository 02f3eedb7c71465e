package unnamed

/** The other version's login-flow query (RequestCoroutine kind 11). Its body was not recovered. */
class QueryAction(@JvmField val flow: Any?, @JvmField val value: Any?, completion: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw UnsupportedOperationException("QueryAction was not recovered")
}
