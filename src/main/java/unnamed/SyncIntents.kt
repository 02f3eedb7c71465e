package unnamed

import android.content.Context
import android.content.Intent

/** Builds the account sync intent for the app's VPN service. */
object SyncIntents {
    @JvmStatic
    fun create(context: Context, config: SyncConfig, force: Boolean): Intent =
        Intent(config.action).setPackage(context.packageName).putExtra("force", force)
}
