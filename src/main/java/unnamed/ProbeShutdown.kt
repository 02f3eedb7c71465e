package unnamed

import android.util.Log
import com.lanbemex.vpn.probe.ProbePlatformInterface
import soldaren.CommandClient
import soldaren.CommandServer

/**
 * Release sequence for the probe resources: client, service, then command
 * server, each attempted even when an earlier step failed.
 */
class ProbeShutdown(
  val server: CommandServer,
  val probePlatform: ProbePlatformInterface,
) {
  var client: CommandClient? = null

  /**
   * Runs the full sequence and reports whether EVERY step completed.
   */
  suspend fun closeProbe(): Boolean {
    probePlatform.monitor.markReleased()
    // Each step catches its own Exception, logs it and reports false, so a failing step never
    // stops the later ones.
    suspend fun <T> after(op: String, release: suspend () -> T): Boolean {
      try {
        release()
        return true
      } catch (e: Exception) {
        Log.w("Tunnelkit", "$op failed")
        return false
      }
    }
    val clientReleased = after("disconnecting the probe client") { client?.disconnect() }
    val serviceReleased = after("closing the probe service") { server.closeService() }
    val serverReleased = after("closing the probe command server") { server.close() }
    // The monitor is shut down even after earlier failures; only a Released state counts as
    // success.
    val finalReleased = probePlatform.monitor.shutdown() == ReleaseState.Released
    return clientReleased && serviceReleased && serverReleased && finalReleased
  }
}
