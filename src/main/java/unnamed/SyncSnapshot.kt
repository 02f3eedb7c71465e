package unnamed

/** The other version's account sync as its login poller reads it at one moment: the stored entries and the account signed in. */
data class SyncSnapshot(val entries: List<AuthState>, val currentAccount: Account?)
