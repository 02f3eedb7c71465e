/*
 * Holds a lease on a connection-backed proof. waitAndRetire acquires an executor handle within a
 * deadline and starts a watch job. retireWhenIdle runs a renewal block against the held handle.
 * retire releases everything exactly once. Validity combines the closed flag, the connection, the
 * active-provider check and, once retired is set, held authority, and isAllowed exposes it through
 * ServiceGate. The generation counter and releaseSignal are shared state: each bumpGeneration
 * increments the counter and publishes to the signal, and isCurrentGeneration lets a running call
 * detect that another call has moved the lease on.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal class ProofLease(
    val proofSystem: ConnectionState,
    val proofId: String,
    val leaseConfig: LeaseConfig,
    val coroutineScope: CoroutineScope,
    val currentTime: () -> Long,
    val isActiveProvider: () -> Boolean,
    executor: ScopeContext
) : ServiceGate {
    var executorHandle: ExecutorHandle? = null
    var timeoutJob: Job3? = null
    var authorityJob: Job3? = null
    @Volatile
    var retired: Boolean = false
    val dispatcher = ExecutorDispatcher(executor)
    val releaseSignal = StateFlowFactory.create(null)
    /**
     * The same flow as releaseSignal, typed as StateFlow.
     */
    val pendingSignal: StateFlow = releaseSignal
    /**
     * Set only by retire, and once set it keeps isValid false.
     */
    val closed = AtomicBoolean(false)
    val generation = AtomicLong()
    /**
     * Starts at Long.MIN_VALUE, so isRetirable stays false until a waiting waitAndRetire stores a
     * deadline.
     */
    var retiredAt = Long.MIN_VALUE
    var proofSlot: ProofContext? = null

    /**
     * Needs an open handle, a valid lease and a current time still before retiredAt, and never
     * holds while retired is set.
     */
    fun isRetirable(): Boolean {
        if (!retired) {
            val handle = executorHandle
            if (handle != null && handle.isOpen() && isValid() && currentTime() < retiredAt) {
                return true
            }
        }
        return false
    }

    /** A tunnel start for the account switch goes ahead only while the lease is valid. */
    override fun isAllowed(): Boolean = isValid()

    fun isValid(): Boolean {
        // Once retired is set, the lease stays valid only while the proof system reports
        // authority.
        return !closed.get() && proofSystem.isConnected() && isActiveProvider() && (!retired || proofSystem.hasAuthority())
    }

    fun bumpGeneration() {
        generation.incrementAndGet()
        releaseSignal.publish(null)
    }

    suspend fun waitAndRetire(expirationTime: Long, waiting: Boolean): Boolean {
        // Example: an expirationTime of 1000 at time 400 gives the acquire block a 600 timeout; at
        // time 1000 or later the call returns false at once.
        if (!isValid() || currentTime() >= expirationTime) return false
        if (waiting && proofSystem.scheduler != null) {
            // Register retirement task
            proofSystem.post(ExpiryTask(proofSystem, expirationTime, 2))
        }
        val handleRef = ConfigHolder3(0)
        var acquired = false
        try {
            val retirementTime = expirationTime - currentTime()
            val localHandle = runWithTimeout(retirementTime, AcquireBlock(this, expirationTime, handleRef, null, 3)) as ExecutorHandle?
            if (localHandle == null) return false
            // Validity and the deadline are checked again because either may have changed while
            // the acquire block waited.
            if (isValid() && currentTime() < expirationTime) {
                // The stored handle is the one the block put into handleRef, which is the same
                // object the finally block closes on failure.
                executorHandle = handleRef.value as ExecutorHandle?
                if (waiting) {
                    retiredAt = expirationTime
                }
                timeoutJob = CoroutineLauncher.launch(
                    coroutineScope,
                    dispatcher, null, LeaseWatchBlock(this, null, 4), 2
                )
                acquired = true
                return true
            }
            return false
        } finally {
            // The acquired handle is kept only on success
            if (!acquired) {
                (handleRef.value as ExecutorHandle?)?.close()
            }
        }
    }

    fun retire(reason: IntentEvent) {
        // The generation is bumped even on repeat calls, so waiters wake every time, while the
        // release below runs only once.
        bumpGeneration()
        // Only the first call releases the resources
        if (!closed.compareAndSet(false, true)) return
        try {
            EventSink.listener?.invoke(reason, 0)
        } catch (e: Throwable) {
            // Listener errors are ignored
        }
        try {
            val target = proofSystem.dispatchTarget
            // A CancellationException from dispatching is reported to the proof system instead of
            // propagating, and the cleanup below still runs.
            target.dispatcher.dispatch(target.context, ConnectionTask(proofSystem, 1))
        } catch (e: CancellationException) {
            proofSystem.onDispatchRejected()
        }

        timeoutJob?.cancel(null)
        authorityJob?.cancel(null)
        proofSlot?.close()
        proofSlot = null
        executorHandle?.close()
        executorHandle = null
    }

    suspend fun retireWhenIdle(expirationTime: Long, predicate: () -> Boolean): Boolean {
        val initialGeneration = generation.get()
        // Each early exit bumps the generation so that other waiters see the lease has moved on.
        if (!isCurrentGeneration(this, initialGeneration, predicate)) {
            bumpGeneration()
            return false
        }
        if (currentTime() >= expirationTime) {
            bumpGeneration()
            return false
        }
        val localHandle: ExecutorHandle?

        localHandle = executorHandle
        if (localHandle == null) {
            bumpGeneration()
            return false
        }
        val handleRef = ConfigHolder3(0)
        val conditionVar = BooleanRef(0)
        val taskCompleted = BooleanRef(0)
        try {
            val waitDuration = expirationTime - currentTime()
            // The renewal block gets the starting generation and the predicate; only a result
            // equal to true counts as success, so a null from the timeout or any other value
            // returns false.
            val completedTask = runWithTimeout(
                waitDuration,
                RenewBlock(handleRef, this, localHandle, expirationTime, taskCompleted, conditionVar, initialGeneration, predicate, null)
            )
            return completedTask == true
        } finally {
            if (!taskCompleted.value) {
                // The generation is bumped only if no other call bumped it while the block ran.
                if (generation.get() == initialGeneration) {
                    bumpGeneration()
                }
                if (conditionVar.value) {
                    // With conditionVar set, the lease is retired unless it is still valid, its
                    // handle is open and handleRef holds an active slot.
                    if (isValid() && localHandle.isOpen()) {
                        val slot = handleRef.value as ProofContext?
                        if (slot == null || !slot.state.isActive()) {
                            retire(IntentEvent.ProofAuthorityLost)
                        }
                    } else {
                        retire(IntentEvent.ProofAuthorityLost)
                    }
                } else {
                    val pending = handleRef.value
                    // A slot that was not taken over by the lease is closed here
                    if (pending !== proofSlot) {
                        (pending as ProofContext?)?.close()
                    }
                }
            }
        }
    }

    companion object {
        fun retireExplicitly(lease: ProofLease) {
            lease.retire(IntentEvent.ProofRetiredExplicitly)
        }

        fun isCurrentGeneration(lease: ProofLease, expectedGeneration: Long, predicate: () -> Boolean): Boolean {
            // The predicate runs last and only when the generation matches and the lease is valid,
            // because && short-circuits.
            return lease.generation.get() == expectedGeneration && lease.isValid() && predicate()
        }
    }
}
