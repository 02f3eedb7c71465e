/*
 * Runs one routing recovery for a connection. It spins on the connection's shared busy flag to
 * build and register a RecoveryAttempt, then waits for the route's lease, establishes the session
 * and polls it until it stops being valid. The busy flag, aborted flag and activeAttempt slot are
 * shared with other jobs on the same connection, so only one attempt can be registered at a time.
 * Once registration succeeds, finishRecovery runs on every exit path.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

internal class RoutingRecoveryJob(
    private val connection: Connection,
    private val config: OptimalConfig,
    private val deadline: Long,
    private val scope: AppScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val registry = scope.registry
        val monitor = connection.networkMonitor
        val busy = connection.busy
        val aborted = connection.aborted
        val activeAttempt = connection.activeAttempt

        // Wait until no other recovery holds the lock, then register a new attempt.
        lateinit var attempt: RecoveryAttempt
        // While another job holds busy, this retries every 50 ms and gives up once the connection
        // is aborted, the config is replaced (compared by identity) or the clock reaches deadline.
        while (true) {
            if (busy.compareAndSet(false, true)) {
                try {
                    // The same checks are repeated while holding the flag, since the state may
                    // have changed between the last poll and acquiring it.
                    if (aborted.get() || connection.currentConfig.get() !== config || connection.clock() >= deadline) {
                        return
                    }
                    val tunnel = registry.current() ?: return
                    connection.listener.onRecoveryStarted(config.label)
                    connection.routingState.stale = true
                    val route = config.routeSource.createRoute() ?: return
                    val session = RecoverySession(
                        tunnel,
                        scope.registry,
                        deadline,
                        connection.clock,
                        monitor.controller.routes.toList(),
                    )
                    val newAttempt = RecoveryAttempt(session, config, route)
                    // Drop a finished attempt that is still registered.
                    activeAttempt.get()
                        ?.takeIf { it.session.finished.value }
                        ?.let { activeAttempt.compareAndSet(it, null) }
                    // A finished attempt was cleared just before, so only a live attempt from
                    // another job makes this job return without starting.
                    if (!activeAttempt.compareAndSet(null, newAttempt)) {
                        return
                    }
                    attempt = newAttempt
                } catch (e: Exception) {
                    // A setup error aborts the connection and records this config as failed.
                    // Cancellation only switches the mode and is rethrown.
                    connection.onMode(RoutingMode.RECOVERY)
                    if (e is CancellationException) throw e
                    aborted.set(true)
                    connection.failedConfig.set(config)
                    connection.listener.onRecoveryFailed(connection)
                    return
                } finally {
                    // Releasing here covers the early returns too, so waiting jobs are never
                    // locked out.
                    busy.set(false)
                }
                break
            }
            if (aborted.get() || connection.currentConfig.get() !== config || connection.clock() >= deadline) {
                return
            }
            delay(50L)
        }

        val session = attempt.session
        val route = attempt.route
        try {
            // Inside the try, so that finishRecovery also runs when the tunnel is gone by now.
            val tunnel = registry.current() ?: return
            // withTimeout throws TimeoutCancellationException, which is a CancellationException,
            // so the catch below closes the session and rethrows it. establish instead uses
            // withTimeoutOrNull and simply returns on timeout.
            val lease = withTimeout(session.timeoutMillis()) { route.awaitLease() }
            if (lease != LeaseState.Released) return

            withTimeoutOrNull(session.timeoutMillis()) {
                session.establish({ connection.openLeg(session, route, tunnel) }, route::physicalPath)
            } ?: return

            // The active config may have changed while the session was being established.
            if (monitor.controller.currentConfigId() != config.id) return
            session.recovered.set(true)
            connection.onRecovered(session)

            // Keep watching the recovered session until it ends or stops being valid.
            while (true) {
                if (session.finished.value || !session.isActive() || aborted.get()) break
                val leg = session.currentLeg.get()
                // Any failed condition closes the session and ends monitoring.
                if (!monitor.isReachable(tunnel.network) ||
                    !route.isAvailable() ||
                    (leg != null && !leg.isHealthy()) ||
                    monitor.controller.currentConfigId() != config.id
                ) {
                    session.close()
                    break
                }
                delay(50L)
            }
        } catch (e: Exception) {
            session.close()
            connection.routingState.stale = true
            connection.onMode(RoutingMode.RECOVERY)
            if (e is CancellationException) throw e
        } finally {
            // NonCancellable lets cleanup finish even when this coroutine is being cancelled.
            withContext(NonCancellable + Dispatchers.IO) {
                connection.finishRecovery(session, attempt, config)
            }
        }
    }
}
