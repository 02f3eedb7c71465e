/*
 * A collector that does one of several jobs chosen by variant, with first, second and third
 * holding that job's state. The jobs are restarting a task for each value, forwarding only
 * distinct values, dropping a leading run of values, reloading a snapshot, dispatching guarded
 * events, reacting to tunnel states, or passing values to an undispatched runner. The secondary
 * constructors only arrange the arguments for particular variants.
 */
package unnamed

import com.lanbemex.vpn.MyWayApplication

/**
 * Collector whose behaviour is picked by [variant]; [first], [second] and [third]
 * hold the state that behaviour works on.
 */
class SuspendingEmitter(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int
) : Emitter<Any?> {

    /**
     * Puts the context first and its elements second, and wraps the downstream in an EmitBlock for
     * the default branch.
     */
    constructor(downstream: Emitter<Any?>, context: ScopeContext) : this(
        context,
        ContextElements.elementsOf(context),
        EmitBlock(downstream, null, 13),
        6
    )

    /**
     * Swaps the first two arguments so that the holder ends up in first.
     */
    constructor(second: Any?, holder: ValueHolder, third: Any?, variant: Int) : this(holder, second, third, variant)

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // Cancel and wait for the task started for the previous value, then start one for this value
                val previous = first as ValueHolder
                val running = previous.value as RunningTask?
                if (running != null) {
                    running.cancel(SupersededException())
                    // Joining before the next launch means the old task has finished before the
                    // new one starts, so the two never overlap.
                    running.join()
                }
                val scope = second as WorkScope
                val block = ScopedBlock(third as SuspendFunction2, value, scope, null, 3)
                // The launched task is stored so that the next value can cancel it.
                previous.value = CommonHelpers.launch(scope, null, StartMode.UNDISPATCHED, block, 1)
            }
            1 -> {
                // Forward only values that differ from the last forwarded one
                val last = first as ValueHolder
                val filter = second as DistinctFilter
                val previous = last.value
                // UNSET means nothing has been forwarded yet, so the first value always passes.
                // With equality as the filter, the input 1, 1, 2 forwards 1 and 2.
                if (previous === Sentinels.UNSET || !(filter.areEquivalent.invoke(previous, value) as Boolean)) {
                    last.value = value
                    (third as Emitter<Any?>).emit(value)
                }
            }
            2 -> {
                // Drop values while the predicate holds, then forward everything
                val matched = first as BooleanHolder
                if (matched.value) {
                    (second as Emitter<Any?>).emit(value)
                    return
                }
                // A value is dropped while the predicate holds. Once a value fails the predicate,
                // the flag is set and the predicate is never called again. For the input 1, 2, 5,
                // 1 with the predicate "below 3", only 5 and 1 are forwarded.
                if ((third as SuspendFunction2).invoke(value) as Boolean) {
                    return
                }
                matched.value = true
                (second as Emitter<Any?>).emit(value)
            }
            3 -> {
                val downstream = first as Emitter<Any?>
                // Each incoming value only triggers a reload, and the value itself is not passed
                // on.
                val loaded = SnapshotLoader.load(second as SnapshotStore, true, third as SnapshotOptions)
                downstream.emit(loaded)
            }
            4 -> {
                val event = value as GuardedEvent?
                if (event != null && event.condition.invoke() as Boolean) {
                    EventDispatcher.dispatch(first as EventDispatcher, second as DispatchTarget, third as DispatchState, event)
                }
            }
            5 -> {
                val state = value as TunnelState
                val holder = first as ValueHolder
                val tracker = second as StatusTracker
                val application = third as MyWayApplication
                // On connect, the tracker is updated before the status job starts. On any other
                // state, the running job is cancelled and the active session cleared before the
                // tracker sees the new state.
                if (state == ConnectedState) {
                    tracker.update(state)
                    MyWayApplication.startStatusJob(tracker, holder, application)
                } else {
                    (holder.value as RunningTask?)?.cancel(null)
                    holder.value = null
                    application.sessionRegistry().activeSession.set(null)
                    tracker.update(state)
                }
                when (state) {
                    // The application tasks run on the IO dispatcher and emit suspends until they
                    // finish. The connecting and stopping states start no task.
                    ConnectedState -> kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, ApplicationTask(application, null, 1))
                    TunnelIdle, is TunnelFailed -> kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, ApplicationTask(application, null, 2))
                    ConnectingState, TunnelStopping -> Unit
                }
            }
            else -> UndispatchedRunner.run(first as ScopeContext, value, second, third as EmitBlock)
        }
    }
}
