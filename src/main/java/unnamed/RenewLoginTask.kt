package unnamed

/** The other version's renewal of an expired login request (SuspendLambdaContinuation case 7). Its body was not recovered. */
class RenewLoginTask(@JvmField val requests: Any?, completion: Any?, @JvmField val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw UnsupportedOperationException("RenewLoginTask was not recovered")
}
