package com.lanbemex.vpn.probe

import com.lanbemex.vpn.MyWayApplication
import com.lanbemex.vpn.server.ApiServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ProbeCandidate
import unnamed.ProbeFailed
import mobile.Mobile
import org.robolectric.shadows.ShadowVpnService
import unnamed.AppContainer
import unnamed.TunnelHost
import unnamed.TunnelStatus
import unnamed.signUp
import unnamed.ProbeMeasured

/**
 * The server list's latency probe from the app's start: the container's prober over two servers
 * of an account's bootstrap, run by the engine stand-in on a private command server.
 */
@RunWith(RobolectricTestRunner::class)
class LatencyProberTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(File("target/api-server")).applySettings()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** The account's catalogue loads after the verification. */
    private fun awaitCatalogue(container: AppContainer) {
        val loaded = System.currentTimeMillis() + 10_000L
        while (container.catalogStore.catalog.value.servers.size < 2 && System.currentTimeMillis() < loaded) Thread.sleep(20L)
    }

    @Test
    fun probeOfTwoBootstrapServersGivesTheirDelays() {
        val container = (RuntimeEnvironment.getApplication() as MyWayApplication).container
        signUp(server, "probe@example.com")
        awaitCatalogue(container)
        val servers = container.catalogStore.catalog.value.servers.take(2)
        val candidates = servers.map { ProbeCandidate(it.endpoint) }

        val partial = mutableListOf<Map<String, Int>>()
        val result = runBlocking { container.prober.value.runStreaming(candidates) { partial.add(it) } }

        assertTrue("probe result: $result", result is ProbeMeasured)
        val delays = (result as ProbeMeasured).delays
        assertEquals(candidates.map { it.key }.toSet(), delays.keys)
        assertTrue(delays.values.all { it > 0 })
        // partial sweeps come keyed by candidate too
        assertTrue(partial.isNotEmpty() && partial.all { candidates.map { c -> c.key }.containsAll(it.keys) })
        // the sweep is kept for the server list
        assertEquals(delays, container.latencyStore.value.history.value.delays)
    }

    @Test
    fun probeIsRefusedWhileTheServiceHoldsTheTunnel() {
        val app = RuntimeEnvironment.getApplication() as MyWayApplication
        val container = app.container
        // the tunnel service runs a start for the account's first server; the prober reads its status through SingBoxService
        signUp(server, "held@example.com")
        awaitCatalogue(container)
        ShadowVpnService.setPrepareResult(null)
        val config = Mobile.buildConfig(container.catalogStore.catalog.value.servers.first().endpoint, Mobile.defaultOptionsJSON())
        app.startForegroundService(AppContainer.startIntent(app, "com.lanbemex.vpn.START", config))
        val tunnel = TunnelHost()
        tunnel.serve()
        try {
            val deadline = System.currentTimeMillis() + 10000L
            while (TunnelStatus.state.value != TunnelStatus.Started && System.currentTimeMillis() < deadline) Thread.sleep(20L)
            val candidates = listOf(ProbeCandidate("vless://a@127.0.0.1:1"), ProbeCandidate("vless://b@127.0.0.1:2"))
            val result = runBlocking { container.prober.value.run(candidates) }
            assertTrue("probe result: $result", result is ProbeFailed)
        } finally {
            tunnel.stop()
        }
    }
}
