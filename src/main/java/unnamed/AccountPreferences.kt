package unnamed

import android.content.Context
import java.util.UUID

/** The account part's device settings: the name the user gave this device and the id of this installation. */
class AccountPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("account_preferences", Context.MODE_PRIVATE)

    /** The device name the user chose in the settings; null keeps the name the account registered. */
    val customDeviceName: String?
        get() = prefs.getString("custom_device_name", null)

    /** Made once per installation; the server ties this device's registration to it. */
    val installationId: String
        get() = synchronized(this) {
            prefs.getString("installation_id", null) ?: UUID.randomUUID().toString().also {
                prefs.edit().putString("installation_id", it).apply()
            }
        }
}
