package unnamed

/** The other version's login-flow actions without an argument, by kind (RequestCoroutine: 2 refresh, 0 finish a link). Its body was not recovered. */
class ServiceAction(@JvmField val flow: Any?, completion: Any?, @JvmField val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw UnsupportedOperationException("ServiceAction was not recovered")
}
