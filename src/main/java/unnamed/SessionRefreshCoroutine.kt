/*
 * Refreshes or re-authenticates an account session, resolves and activates a VPN lease, and
 * gathers candidate results with a fallback. Each function takes a version number: refreshSession
 * compares it with manager.generation under manager.lock before clearing session state, and
 * resolveLease compares it with config.clock() before it accepts a lease. refreshSession always
 * clears manager.pendingRefresh on exit when it still holds the work stored in the holder.
 * resolveLease reports lease readiness, checks the lease, stores it, and starts a watchdog event
 * and a renewal job.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the refreshed record after passing it to runIfCurrent. A failure rethrows the error,
 * unless the generation has moved past version, in which case a CancellationException is thrown
 * instead.
 */
suspend fun refreshSession(
    holder: LeaseHolder,
    account: AccountRecord,
    manager: AccountStore,
    settings: SettingsSnapshot,
    version: Long,
    token: String
): AccountRecord? = try {
    val refreshed = try {
        // An expiresAt that cannot be parsed becomes null and so counts as expired below.
        val expiry = try {
            Instant.parse(account.expiresAt)
        } catch (ignored: Throwable) {
            null
        }

        // An expired or unreadable expiry re-authenticates when credentials exist; otherwise the token is refreshed.
        if ((expiry == null || !expiry.isAfter(manager.clock())) && settings.credentials != null) {
            manager.reauthenticate(settings)
        } else {
            try {
                (manager.api as ApiService).refreshSession(account.refreshToken)
            } catch (error: ApiException) {
                // A 401 from the refresh call falls back to re-authentication only when
                // credentials exist; every other error propagates.
                if (error.status == 401 && settings.credentials != null) {
                    manager.reauthenticate(settings)
                } else {
                    throw error
                }
            }
        }
    } catch (ignored: DeviceKeyMissingException) {
        JobKt.s(coroutineContext)
        synchronized(manager.lock) {
            if (manager.generation != version) {
                throw CancellationException("Account operation invalidated")
            }
            manager.sessionState.update(false, null)
        }
        throw ApiException(401, "DEVICE_KEY_MISSING", null)
    } catch (error: ApiException) {
        // Only a 401 clears session state; other statuses are rethrown with state untouched.
        if (error.status == 401) {
            JobKt.s(coroutineContext)
            synchronized(manager.lock) {
                if (manager.generation != version) {
                    throw CancellationException("Account operation invalidated")
                }
                manager.sessionState.update(false, null)
            }
        }
        throw error
    }

    manager.runIfCurrent(version, AccountTask(manager, token, account, refreshed, 4))
    refreshed
} finally {
    // Clears the pending refresh only while it still belongs to this work.
    synchronized(manager.lock) {
        val current = manager.pendingRefresh?.work
        val work = holder.value
        // The holder must already hold work here; a null value ends in NullPointerException.
        if (work == null) {
            JvmIntrinsics.Q("work")
            throw NullPointerException()
        }
        // The identity check leaves a newer pending refresh from other work in place.
        if (current === work) {
            manager.pendingRefresh = null
        }
    }
}

/**
 * Sets second when an existing active lease is reused, and sets first only on success.
 */
suspend fun resolveLease(
    holder: LeaseHolder,
    config: LeaseConfig,
    source: Clock2,
    version: Long,
    first: FlagBox,
    second: FlagBox
): Boolean {
    val active = config.activeLease
    if (active != null) {
        second.value = true
        holder.value = active
    } else {
        holder.value = source.acquireLease(version)
    }

    val state = if (holder.value != null) {
        LeaseState.VpnLeaseReady
    } else {
        LeaseState.VpnLeaseMissing
    }

    // Listener failures are swallowed so that reporting cannot stop resolution.
    try {
        EventSink.listener?.invoke(state, 0)
    } catch (ignored: Throwable) {
    }

    val current = holder.value as VpnLease? ?: return false
    if (!JvmIntrinsics.n(current.details.server.id, config.server.id) || !current.details.isValid() || !config.isEnabled()) {
        return false
    }

    val appliedVersion = if (config.autoConnect) {
        config.callbacks.onLease.apply(current, version, true)
    } else {
        config.callbacks.onLease.apply(current, version, false)
    }

    // Here version acts as a deadline: with clock() at 1000 and version 1000 the check 1000 >=
    // 1000 holds, so the lease is rejected.
    if (!appliedVersion || config.clock() >= version || !config.isEnabled() || !current.details.isValid()) {
        return false
    }

    config.activeLease = current

    val expiry = config.clock()
    // The holder starts at 0 and is then given the watchdog, so the command holds a reference to
    // its own event.
    val watchdogHolder = LeaseHolder(0)
    val watchdog = BindingEvent(config.scheduler, BindVpnServiceCommand(config, watchdogHolder, current, expiry))
    watchdogHolder.value = watchdog
    config.watchdogState.l(null, watchdog)
    config.renewJob?.d(null)
    config.renewJob = LaunchBuilders.a0(config.scope, config.context, null, LeaseTask(current, config, null, 13), 2)
    first.value = true
    return true
}

suspend fun selectCandidates(
    version: Long,
    candidates: CandidateProvider,
    input: List<Any?>,
    scope: CoroutineScope
): Map<Any?, Any?>? {
    val signal = CompletableDeferred()
    // The map starts as AlignmentCompanion.b, and that value is returned if the collector stores
    // nothing before the wait ends.
    val results = AtomicReference<Map<Any?, Any?>?>(AlignmentCompanion.b)
    val job = LaunchBuilders.g(scope, null, null, CandidateCollector(candidates, input, results, signal, null, 6), 3)
    val waiter = SignalWaiter(signal, null, 1)
    // Falls back to the results collected so far when no map arrives in time.
    val map = TimeoutKt.L(version, waiter) as Map<Any?, Any?>? ?: results.get()
    JobKt.o(job)
    return map
}
