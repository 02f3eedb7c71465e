package unnamed

/** The other version's login-flow task that switches a value on or off (RequestCoroutine kinds 3 and 4). Its body was not recovered. */
class ToggleTask(@JvmField val fetcher: Any?, @JvmField val value: Any?, @JvmField val enable: Boolean, completion: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw UnsupportedOperationException("ToggleTask was not recovered")
}
