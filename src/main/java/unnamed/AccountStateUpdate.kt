package unnamed

/** Kind 1: an account with an unverified e-mail is stored and published as it is, without device setup. */
class AccountStateUpdate(
    private val store: AccountStore,
    private val workingState: Ref<Any?>,
    private val token: AuthToken,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                store.applyRecord(workingState.value as AccountState)
                store.publishAccount(token.owner, false)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
