/*
 * Obtains a lease and binds it only while it matches the caller's config key, stays usable and
 * belongs to the current attempt. On success it stores the lease, publishes a binding event,
 * restarts the watch job and sets result.
 */
package unnamed

class VpnLeaseStarter(
    private val handle: Ref<VpnLease?>,
    private val caller: ProofLease,
    private val timeProvider: Clock2,
    private val timeToBind: Long,
    private val result: BooleanRef,
    private val leaseBoundRef: BooleanRef,
    private val attemptToken: Long,
    private val callback: ResultCallback
) {
    suspend fun run2(): Boolean {
        // An existing active lease is reused and flagged through leaseBoundRef; acquisition
        // bounded by timeToBind happens only when there is none.
        var lease = caller.activeLease
        if (lease != null) {
            leaseBoundRef.value = true
        } else {
            lease = timeProvider.acquireLease(timeToBind)
        }
        handle.value = lease

        val event = if (handle.value != null) IntentEvent.VpnLeaseReady else IntentEvent.VpnLeaseMissing
        try {
            val listener = EventHandler.listener
            if (listener != null) {
                listener.invoke(event, 0)
            }
        } catch (e: Throwable) {
            // listener failures must not affect the binding
        }

        val s = handle.value ?: return false

        if (s.valueQuery.descriptor.key != caller.config.key) {
            return false
        }

        if (!s.valueQuery.isUsable()) {
            return false
        }

        if (!ProofLease.isAttemptCurrent(caller, attemptToken, callback)) {
            return false
        }

        // Both branches bind the same lease; only the third argument follows caller.bindFlag.
        val bound = if (caller.bindFlag) {
            caller.binder.connector.bind(s, timeToBind, true)
        } else {
            caller.binder.connector.bind(s, timeToBind, false)
        }

        if (!bound) return false
        // Checks repeat after binding: a passed deadline, a superseded attempt or an unusable
        // lease each abort before the lease is stored.
        if (caller.now.invoke() >= timeToBind) return false
        if (!ProofLease.isAttemptCurrent(caller, attemptToken, callback)) return false
        if (!s.valueQuery.isUsable()) return false

        caller.activeLease = s

        val timeAfterBind = caller.now.invoke()
        // The holder starts empty and is filled once BindingEvent exists, because the bind command
        // must receive the holder first.
        val event1 = Ref<BindingEvent>(0)
        val name = caller.name
        val bindCommand = BindVpnServiceCommand(
            caller,
            event1,
            s,
            timeAfterBind,
            attemptToken,
            callback
        )
        val bindingEvent = BindingEvent(name, bindCommand)
        event1.value = bindingEvent

        caller.eventSlot.update(null, bindingEvent)

        caller.watchJob?.cancel(null)
        caller.watchJob = CoroutineLauncher.launch(caller.scope, caller.context, null, LeaseTask(s, caller, null, 13), 2)

        result.value = true
        return true
    }
}
