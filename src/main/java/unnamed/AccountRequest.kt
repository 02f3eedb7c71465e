package unnamed

/** The other version's account requests with a code or password and the email, by kind (ActionCoroutine kind 1: 0 registration, 1 sign-in). Its body was not recovered. */
class AccountRequest(@JvmField val repository: Any?, @JvmField val value: String, @JvmField val email: String, completion: Any?, @JvmField val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw UnsupportedOperationException("AccountRequest was not recovered")
}
