package unnamed

/** The other version's onboarding step with a value (ActionCoroutine kind 5). Its body was not recovered. */
class AccountStep(@JvmField val repository: Any?, @JvmField val value: String, completion: Any?, @JvmField val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw UnsupportedOperationException("AccountStep was not recovered")
}
