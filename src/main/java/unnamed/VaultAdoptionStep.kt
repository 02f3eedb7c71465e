package unnamed

/** The other version's account operation that adopts a local vault (AccountVaultCoroutine.adoptLocalVault). Its body was not recovered. */
class VaultAdoptionStep(@JvmField val state: Any?, @JvmField val store: AccountStore, @JvmField val generation: Long, @JvmField val verification: VaultVerification, @JvmField val deviceId: String, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = throw UnsupportedOperationException("VaultAdoptionStep was not recovered")
}
