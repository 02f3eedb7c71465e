package com.lanbemex.vpn.tunnel

import unnamed.EngineGeneration
import unnamed.Generations
import unnamed.OwnedCallbacks

import soldaren.CommandServerHandler
import soldaren.SystemProxyStatus

/**
 * The command server's handler for one engine generation: the engine's requests reach the engine
 * service only while that generation holds it and its callbacks are admitted; a stop request of
 * the engine stops this generation's run.
 */
class OwnedNativeCommandServerHandler(
    private val delegate: CommandServerHandler,
    private val generation: EngineGeneration,
    private val generations: Generations,
    private val admission: OwnedCallbacks,
    private val onStop: () -> Unit,
) : CommandServerHandler {
    private fun admitted(): Boolean =
        generations.isCurrent(generation) && synchronized(admission.lock) { admission.active }

    override fun connectSSHAgent(): Int = delegate.connectSSHAgent()

    override fun getSystemProxyStatus(): SystemProxyStatus = delegate.systemProxyStatus

    override fun serviceReload() {
        if (admitted()) delegate.serviceReload()
    }

    override fun serviceStop() {
        if (admitted()) onStop()
    }

    override fun setSystemProxyEnabled(enabled: Boolean) {
        if (admitted()) delegate.setSystemProxyEnabled(enabled)
    }

    override fun triggerNativeCrash() = delegate.triggerNativeCrash()

    override fun writeDebugMessage(message: String?) = delegate.writeDebugMessage(message)
}
