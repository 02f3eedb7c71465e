package unnamed

/**
 * Records a device key the server accepted: its keystore alias and the server's key id, which
 * the device login then uses. Only the account and device the key was made for take it.
 */
class DeviceKeyUpdate(
    private val store: AccountStore,
    private val accountId: String,
    private val deviceId: String,
    private val proof: String,
    private val updated: Ref<Any?>,
    private val keyId: String,
    private val alias: String,
) : () -> Unit {
    override fun invoke() {
        // The stored state takes the key, so what setup stored meanwhile stays (the key may be made in the background).
        val record = store.getSnapshot()
        check(record.account?.id == accountId && record.deviceId == deviceId && record.deviceProof == proof) { "device changed" }
        val next = record.copy(
            keyAlias = alias,
            keyCertificate = keyId,
            deviceLoginId = accountId,
            deviceKeyAlias = alias,
            deviceKey = keyId,
        )
        store.applyRecord(next)
        updated.value = next
    }
}
