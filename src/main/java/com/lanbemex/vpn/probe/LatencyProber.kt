package com.lanbemex.vpn.probe

import android.content.Context
import android.os.SystemClock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import soldaren.CommandClient
import soldaren.CommandClientOptions
import soldaren.CommandServer
import soldaren.OverrideOptions
import mobile.Mobile
import unnamed.ServiceLogger
import unnamed.ChannelGate
import unnamed.SocketLease
import unnamed.ConfigApi
import com.lanbemex.vpn.probe.HandshakeBatch
import unnamed.LatencyRepository
import unnamed.NativeSocketGuard
import unnamed.ProbeCandidate
import unnamed.ProbeFailed
import unnamed.ProbeMeasured
import unnamed.ProbeProgress
import unnamed.ProbeResult
import unnamed.ProbeShutdown
import unnamed.ProbeSkipped
import unnamed.ServerKeyList
import unnamed.SingleFlightLock
import unnamed.TunnelError
import unnamed.TunnelFailed
import unnamed.BetaGate
import unnamed.TunnelIdle
import unnamed.TunnelRunning
import unnamed.TunnelStarting
import unnamed.TunnelState
import unnamed.TunnelStopping
import unnamed.delaysByCandidate

/**
 * Measures latency across probe candidates on a private soldaren command server and records each
 * sweep. Only one probe runs at a time, and only while the tunnel does not own the command socket.
 */
class LatencyProber(
    private val context: Context,
    private val core: ConfigApi,
    private val latencyStore: LatencyRepository,
) {
    private val stateProvider: () -> TunnelState =
        { SingBoxService.getState() }
    private val commandSocketGate: NativeSocketGuard = NativeSocketGuard.INSTANCE
    private val clockSource: () -> Long =
        { SystemClock.elapsedRealtime() }
    private val probeGate = SingleFlightLock()

    /**
     * Runs the probe across [options] and merges the measured delays per candidate. Fewer than two
     * candidates, or a core that finds fewer than two probeable servers, yields [ProbeSkipped].
     */
    internal suspend fun measureLatency(
        options: List<ProbeCandidate>,
        baseOrphans: (Map<String, Int>) -> Unit,
        progress: ProbeProgress?,
    ): ProbeResult {
        if (options.size < 2) {
            return ProbeSkipped
        }
        // A probe takes over the soldaren command socket, so only an idle or failed tunnel allows it.
        val refusal = when (val state = stateProvider()) {
            TunnelIdle, is TunnelError, is TunnelFailed -> null
            else ->
                ProbeFailed("the tunnel is running, so a probe would take over its command socket ($state)")
        }
        if (refusal != null) {
            return refusal
        }
        val orderedNames = ServerKeyList(options.map { it.key })

        val probeJson = core.buildProbeConfig(orderedNames.toString()).getOrElse { failure ->
            if (failure.message?.contains(notEnoughEndpoints) == true) {
                return ProbeSkipped
            }
            return ProbeFailed("building the probe configuration failed: ${failure.message}")
        }
        // The delay map is keyed by these tags, so their naming scheme must match what is expected here.
        val tag0: String = try {
            Mobile.probeTag(0L)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ProbeFailed("reading a probe tag from core failed: ${e.message}")
        }
        if (tag0 != "probe-0") {
            return ProbeFailed("core's probe tags no longer start with 'probe-' (got '$tag0')")
        }
        val probeGroup: String = try {
            Mobile.probeGroupTag()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ProbeFailed("reading the probe group tag from core failed: ${e.message}")
        }

        val absentGeneration = ChannelGate()
        // The owner callback closes the same gate that collector.await waits on, so invoking it
        // ends the wait early.
        val observer = SocketLease(true) { absentGeneration.close() }
        // Claims the command socket only when no one holds it, so a tunnel or another probe keeps
        // its socket and this call fails instead.
        if (!commandSocketGate.owner.compareAndSet(null, observer)) {
            return ProbeFailed(activeCommandSocketOwner)
        }
        // Cleared when the probe's native resources could not be shut down; the socket then stays held.
        var settled = true
        val measuredDelays = try {
            if (progress != null) {
                val activeBatch =
                    Mobile.beginProbeHandshakeBatch(options.size.toLong())
                if (activeBatch != null) {
                    progress.handshakeBatch = HandshakeBatch(
                        activeBatch::pendingMask,
                        activeBatch::silentMask,
                        activeBatch::close,
                    )
                }
            }
            runProbeService(probeJson, probeGroup, absentGeneration, baseOrphans) { settled = false }
        } finally {
            // The batch is detached from progress before it is closed, so progress never holds a
            // closed batch, and this runs even when the probe throws.
            if (progress != null) {
                val activeBatch = progress.handshakeBatch
                progress.handshakeBatch = null
                activeBatch?.close?.invoke()
            }
            if (settled) {
                commandSocketGate.release(observer)
            }
        }
        // Checked before the result, because an unsettled cleanup is reported even when delays
        // were measured.
        if (!settled) {
            return ProbeFailed("latency probe cleanup did not settle; reopen the app")
        }
        val delays = measuredDelays.getOrElse {
            return ProbeFailed("running the probe service failed: ${it.message}")
        }
        val merged = delaysByCandidate(options, delays)
        // An empty sweep is returned but not recorded.
        if (merged.isEmpty()) {
            return ProbeMeasured(merged)
        }
        // A store failure is logged and the measured delays are still returned.
        try {
            latencyStore.recordSweep(clockSource(), merged)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ServiceLogger.log(5, "persisting the latency sweep failed", e)
        }
        return ProbeMeasured(merged)
    }

    /**
     * Probes a frozen copy of 2..6 [candidates] under the single-probe gate.
     */
    internal suspend fun probeAutomatically(
        candidates: List<ProbeCandidate>,
        onDelays: (Map<String, Int>) -> Unit,
        progress: ProbeProgress?,
    ): ProbeResult {
        // For example, 1 or 7 candidates throw IllegalArgumentException before the gate is taken.
        require(candidates.size in 2..6) { "automatic connection probes require 2..6 candidates" }
        // A frozen copy keeps the probed list and the list used to map delays back to candidates
        // the same, even if the caller's list changes.
        val options = candidates.toList()
        return this.runLatencyProbe(
            options,
            { delays -> onDelays(delaysByCandidate(options, delays)) },
            progress,
        )
    }

    internal suspend fun runLatencyProbe(
        candidates: List<ProbeCandidate>,
        onDelays: (Map<String, Int>) -> Unit,
        progress: ProbeProgress?,
    ): ProbeResult {
        // tryLock does not wait, so a concurrent caller gets ProbeFailed at once rather than
        // queueing behind the running probe.
        if (!probeGate.tryLock()) {
            return ProbeFailed("a latency probe is already running")
        }
        try {
            return this.measureLatency(candidates, onDelays, progress)
        } finally {
            probeGate.unlock(null)
        }
    }

    /** The server list's probe (its run reference): [runLatencyProbe] without partial delays. */
    suspend fun run(candidates: List<ProbeCandidate>): ProbeResult =
        this.runLatencyProbe(candidates, {}, null)

    /** The server list's streaming probe: [runLatencyProbe] that hands on each partial sweep by candidate. */
    suspend fun runStreaming(candidates: List<ProbeCandidate>, onDelays: (Map<String, Int>) -> Unit): ProbeResult =
        this.runLatencyProbe(candidates, { delays -> onDelays(delaysByCandidate(candidates, delays)) }, null)

    private companion object {
        const val notEnoughEndpoints = "at least two probeable servers are required to measure latency"

        val activeCommandSocketOwner =
            "another owner holds the soldaren command socket"
    }

    /**
     * Runs on Dispatchers.IO because the native server calls block, and failures come back as a
     * Result rather than thrown.
     */
    private suspend fun runProbeService(
        probeConfig: String,
        groupTag: String,
        gate: ChannelGate,
        onDelays: (Map<String, Int>) -> Unit,
        onUnsettled: () -> Unit,
    ): Result<Map<String, Int>> = withContext(Dispatchers.IO) {
        runCatching {
            val collector = GroupDelayCollector(groupTag, gate, BetaGate { onDelays(it as Map<String, Int>) }, MonotonicClock())
            // Closing the gate on shutdown releases collector.await if the server stops.
            val resources = startProbeService(probeConfig, collector) { gate.close() }
            try {
                collector.await(gate)
            } finally {
                // NonCancellable lets native cleanup finish even when the probe coroutine is
                // cancelled, and a false closeProbe marks the probe unsettled.
                withContext(NonCancellable) {
                    if (!resources.closeProbe()) onUnsettled()
                }
            }
        }
    }

    /**
     * Starts a probe command server with [probeConfig] and connects [collector] to it. On failure
     * the server is shut down without cancellation and the failure is rethrown.
     */
    private suspend fun startProbeService(
        probeConfig: String,
        collector: GroupDelayCollector,
        onShutdown: () -> Unit,
    ): ProbeShutdown {
        val ppi = ProbePlatformInterface(context)
        val server = CommandServer(ProbeCommandServerHandler, ppi)
        val resources = ProbeShutdown(server, ppi)
        try {
            server.start()
            server.startOrReloadService(probeConfig, OverrideOptions())
            // Subscribe the collector to command 2.
            val options = CommandClientOptions().apply { addCommand(2) }
            val client = CommandClient(collector, options)
            resources.client = client
            client.connect()
            return resources
        } catch (failure: Throwable) {
            // Startup failures shut the server down and close the gate before rethrowing, so no
            // half-started server is left behind.
            withContext(NonCancellable) {
                resources.closeProbe()
                onShutdown()
            }
            throw failure
        }
    }

}
