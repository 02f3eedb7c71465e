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
import unnamed.TunnelStatus
import unnamed.TunnelStatusStore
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

    @Test
    fun probeOfTwoBootstrapServersGivesTheirDelays() {
        val container = (RuntimeEnvironment.getApplication() as MyWayApplication).container
        val api = container.api.value
        val servers = runBlocking {
            val token = api.register("probe@example.com", "correct horse").session.accessToken
            container.catalogStore.load(api.fetchBootstrap(token))
            container.catalogStore.catalog.value.servers.take(2)
        }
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
        val container = (RuntimeEnvironment.getApplication() as MyWayApplication).container
        // the tunnel service publishes its run's status; the prober reads it through SingBoxService
        val run = Any()
        TunnelStatusStore.writer.token = run
        TunnelStatusStore.publish(run, TunnelStatus.Started)
        try {
            val candidates = listOf(ProbeCandidate("vless://a@127.0.0.1:1"), ProbeCandidate("vless://b@127.0.0.1:2"))
            val result = runBlocking { container.prober.value.run(candidates) }
            assertTrue("probe result: $result", result is ProbeFailed)
        } finally {
            TunnelStatusStore.publish(run, TunnelStatus.Disconnected)
            TunnelStatusStore.writer.token = null
        }
    }
}
