package unnamed

/** Account store steps run under its generation check; kind 0 signs the account out locally. */
class StoreAction(private val store: AccountStore, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                store.updateAccountState(SignedOut)
                store.session.status.value = SignedOut
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
