package unnamed

import com.lanbemex.vpn.tunnel.LanbeMexService

/**
 * Turns the service's start commands into tunnel commands: START begins a run with the config it
 * carries, STOP (and a notification's STOP_CONNECTION) stops the tunnel; any other start id is
 * finished at once.
 */
class CommandDelivery(@JvmField val tunnelRuns: TunnelRuns, @JvmField val commands: TunnelCommands) {
    fun deliver(
        startId: Int,
        action: String?,
        ticket: String?,
        profile: String?,
        config: String?,
        stopFence: String?,
        notificationTarget: String?,
    ) {
        when (action) {
            "com.lanbemex.vpn.START" -> {
                val content = config ?: profile
                val run = content?.let { tunnelRuns.begin(it, null) }
                if (run == null) {
                    commands.settle(startId, null)
                    return
                }
                commands.start(startId, content, EngineGeneration(run))
            }
            LanbeMexService.ACTION_STOP, "com.lanbemex.vpn.STOP_CONNECTION" -> {
                if (notificationTarget != null) {
                    // a notification's stop is for the block it was shown with, and ends the runs only with it
                    commands.stopTarget(startId, notificationTarget)
                    return
                }
                // a stop fence names the last sequence whose block the stop releases (a switch's lies
                // below the run it ends, whose block stays for the start that follows); without one, all runs so far
                val sequence = stopFence?.toLongOrNull() ?: synchronized(tunnelRuns.lock) { tunnelRuns.sequence }
                tunnelRuns.cancelAll()
                commands.stop(startId, sequence)
            }
            else -> commands.settle(startId, null)
        }
    }

    fun close() {
        commands.close()
    }
}
