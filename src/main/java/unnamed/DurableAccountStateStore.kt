/*
 * Keeps one cached AccountState behind synchronized read and write, so callers on any thread see a
 * single copy. read() loads it from the "state" preference only on first use and keeps it; write()
 * replaces the cached copy and then stores the whole state again as one JSON object. Null fields
 * are left out of that object. The account and the session are nested there as JSON strings made
 * by their own serializers.
 */
package unnamed

import android.content.Context
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Keeps the account state in memory and the parts that must outlive the process (this device,
 * the account and its session, the device key) in the app's preferences. Quick sign-in intents
 * and the catalogue are not stored: they are made again after a restart.
 */
class DurableAccountStateStore(context: Context) : Guard {
    /**
     * One private preferences file, whose single key "state" holds the whole JSON object.
     */
    private val prefs = context.getSharedPreferences("account_state", Context.MODE_PRIVATE)
    /**
     * Unknown keys are skipped, so stored account or session JSON with extra keys still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Null until the first read or write; after that, reads never touch preferences.
     */
    private var state: AccountState? = null

    @Synchronized
    override fun read(): AccountState = state ?: load().also { state = it }

    @Synchronized
    override fun write(state: AccountState) {
        // The cache is set first, so a read right after this sees the new state even before
        // apply() has reached disk.
        this.state = state
        val o = JSONObject()
        // Null values are skipped, so on load a missing key reads back as null.
        fun put(key: String, value: String?) {
            if (value != null) o.put(key, value)
        }
        put("device_id", state.deviceId)
        put("host", state.host)
        // Always written; load reads a missing number as 0 through optLong.
        o.put("generation", state.generation)
        o.put("epoch", state.epoch)
        put("account", state.account?.let { json.encodeToString(Account.serializer(), it) })
        put("session", state.session?.let { json.encodeToString(DeviceKeySession.serializer(), it) })
        put("user_id", state.userId)
        put("email", state.email)
        put("verification_status", state.verificationStatus)
        put("device_name", state.deviceName)
        put("device_proof", state.deviceProof)
        put("key_alias", state.keyAlias)
        put("key_certificate", state.keyCertificate)
        put("device_login_id", state.deviceLoginId)
        put("device_key_alias", state.deviceKeyAlias)
        put("device_key", state.deviceKey)
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putString("state", o.toString()).apply()
    }

    private fun load(): AccountState {
        // Nothing stored yet gives an empty AccountState().
        val stored = prefs.getString("state", null) ?: return AccountState()
        // Stored text that is not valid JSON also gives an empty state instead of throwing.
        val o = runCatching { JSONObject(stored) }.getOrNull() ?: return AccountState()
        // getString throws on a missing key, so has() guards it.
        fun get(key: String): String? = if (o.has(key)) o.getString(key) else null
        // An account or session that fails to decode becomes null while the other fields still
        // load.
        return AccountState(
            deviceId = get("device_id"),
            host = get("host"),
            generation = o.optLong("generation"),
            epoch = o.optLong("epoch"),
            account = get("account")?.let { runCatching { json.decodeFromString(Account.serializer(), it) }.getOrNull() },
            session = get("session")?.let { runCatching { json.decodeFromString(DeviceKeySession.serializer(), it) }.getOrNull() },
            userId = get("user_id"),
            email = get("email"),
            verificationStatus = get("verification_status"),
            deviceName = get("device_name"),
            deviceProof = get("device_proof"),
            keyAlias = get("key_alias"),
            keyCertificate = get("key_certificate"),
            deviceLoginId = get("device_login_id"),
            deviceKeyAlias = get("device_key_alias"),
            deviceKey = get("device_key"),
        )
    }
}
