package unnamed

/**
 * Home's background jobs, by kind: 0 restarts the connection after a wake when a start may be
 * made; 1 (reload) and 3 (rescan) read the account again, showing loading meanwhile; 2 runs the
 * report action once the settings sheet is closed.
 */
class HomeJob(@JvmField val owner: ConnectionManager, completion: Any?, @JvmField val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> if (owner.canAutoConnect()) owner.onAction(HomeAction.Toggle)
            1, 3 -> {
                owner.loading.value = true
                try {
                    owner.loadAccountInfo()
                } finally {
                    owner.loading.value = false
                }
            }
            2 -> owner.reportAction()
            else -> throw IllegalArgumentException("unknown job $kind")
        }
    }
}
