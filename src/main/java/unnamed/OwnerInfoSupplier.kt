package unnamed

/**
 * The other version's merged account suppliers (a kind each); LoginPoller's is kind 6: what the server offers
 * the account, as the account sync last heard it.
 */
class OwnerInfoSupplier(@JvmField val store: AccountSyncManager, @JvmField val kind: Int) : () -> OwnerInfo {
    override fun invoke(): OwnerInfo = store.ownerInfo
}
