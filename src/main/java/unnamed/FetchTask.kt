package unnamed

/** The other version's login-flow task that fetches a value (RequestCoroutine kind 2). Its body was not recovered. */
class FetchTask(@JvmField val fetcher: Any?, @JvmField val value: Any?, completion: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw UnsupportedOperationException("FetchTask was not recovered")
}
