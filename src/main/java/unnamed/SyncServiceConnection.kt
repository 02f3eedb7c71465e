package unnamed

import android.content.Context

/**
 * How the account part tells the VPN service that the account changed: the intent it sends and
 * the wait for the service to have taken it. No service answers the sync action yet, so the wait
 * ends as soon as the intent is sent.
 */
class SyncServiceConnection(val context: Context) {
    val config = SyncConfig("com.lanbemex.vpn.SYNC")

    suspend fun awaitCompletion() {}
}
