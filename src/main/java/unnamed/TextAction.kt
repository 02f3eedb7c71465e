package unnamed

/** The other version's login-flow actions on a text, by kind (RequestCoroutine: 9 store, 8 clear). Its body was not recovered. */
class TextAction(@JvmField val flow: Any?, @JvmField val value: Any?, completion: Any?, @JvmField val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw UnsupportedOperationException("TextAction was not recovered")
}
