package unnamed

import android.content.Context
import android.provider.Settings

/** The system's VPN protection settings as the app can read them: always-on lockdown. */
class ProtectionSettings(private val context: Context) {
    /** Lockdown blocks all traffic without the VPN; the system keeps it in a secure setting. */
    fun isLockdown(): Boolean =
        Settings.Secure.getInt(context.contentResolver, "always_on_vpn_lockdown", 0) == 1
}
