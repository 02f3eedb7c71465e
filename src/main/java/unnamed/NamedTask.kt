package unnamed

/** The other version's login-flow task run by name on its state holder (RequestCoroutine kind 1: "browser"). Its body was not recovered. */
class NamedTask(@JvmField val name: String, @JvmField val holder: Any?, @JvmField val value: Any?, completion: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw UnsupportedOperationException("NamedTask was not recovered")
}
