package unnamed

/** The other version's login-flow actions on a value, by kind (RequestCoroutine: 0 apply, 1 revert). Its body was not recovered. */
class ValueAction(@JvmField val flow: Any?, @JvmField val value: Any?, completion: Any?, @JvmField val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw UnsupportedOperationException("ValueAction was not recovered")
}
