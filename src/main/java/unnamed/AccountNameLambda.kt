package unnamed

/** loadAccountName's body: the name the account shows for this device. */
class AccountNameLambda(
    private val store: AccountStore,
    private val accountName: String,
    private val completion: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val state = store.store.read()
        store.applyRecord(state.copy(deviceName = accountName))
        return accountName
    }
}
