package unnamed

/**
 * The task a proof lease posts to its proof system to retire at its expiration (kind 2). It acts on the other
 * version's proof system, which nothing here builds: running it throws.
 */
class ExpiryTask(private val system: Any?, private val expirationTime: Long, private val kind: Int) : Runnable {
    override fun run() {
        throw UnsupportedOperationException("ExpiryTask kind $kind runs only on the other version's proof system")
    }
}
