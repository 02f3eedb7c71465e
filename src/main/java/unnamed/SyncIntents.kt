package unnamed

import android.content.Context
import android.content.Intent
import com.lanbemex.vpn.tunnel.LanbeMexService

/** Builds the intents for the app's VPN service (the tunnel service, LanbeMexService): the config's action. */
object SyncIntents {
    @JvmStatic
    fun create(context: Context, config: SyncConfig, force: Boolean): Intent =
        Intent(context, LanbeMexService::class.java).setAction(config.action).putExtra("force", force)
}
