package unnamed

import android.content.Intent
import com.lanbemex.vpn.tunnel.LanbeMexService
import kotlinx.coroutines.CoroutineScope

/**
 * Restores an always-on tunnel on the main thread: the service is asked to start the config's tunnel again
 * through its own start path. epoch is the account epoch the restore was made for.
 */
class RestoreTunnelWork(
    @JvmField val config: TunnelConfig,
    @JvmField val epoch: Long,
    @JvmField val service: LanbeMexService,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.startService(
            Intent(service, LanbeMexService::class.java).setAction("com.lanbemex.vpn.START").putExtra(LanbeMexService.EXTRA_CONFIG, config.content),
        )
    }
}
