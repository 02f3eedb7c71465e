package unnamed

/** Whether the routing needs recovery; once set it stays set until a resolve finds none needed. */
class RecoveryFlag(private val kind: Int) {
    @Volatile
    var required = false

    /** Asks the core whether recovery is still required; a failing question counts as a fault. */
    fun resolve(check: () -> Boolean, onFault: () -> Unit) {
        val needed = try {
            check()
        } catch (e: Exception) {
            onFault()
            return
        }
        required = needed
    }
}
