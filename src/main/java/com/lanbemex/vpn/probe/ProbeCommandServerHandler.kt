package com.lanbemex.vpn.probe

import soldaren.CommandServerHandler
import soldaren.SystemProxyStatus

/**
 * The command-server handler of a latency probe's private server: the probe runs no system proxy,
 * no SSH agent and no reloads, so every request is refused or ignored.
 */
object ProbeCommandServerHandler : CommandServerHandler {
    override fun connectSSHAgent(): Int = -1

    override fun getSystemProxyStatus(): SystemProxyStatus = SystemProxyStatus()

    override fun serviceReload() {}

    override fun serviceStop() {}

    override fun setSystemProxyEnabled(enabled: Boolean) {}

    override fun triggerNativeCrash() {}

    override fun writeDebugMessage(message: String) {}
}
