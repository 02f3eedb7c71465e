/*
 * Packs one of several unrelated coroutine bodies into a single suspend function object, with the
 * integer kind fixed at construction choosing which body runs on invoke. The bodies cover handing
 * off a pending item, forwarding channel elements, retiring a native run, timed registration,
 * preference migrations, racing candidate probes, exclusive mutation, lifecycle-bound repetition,
 * session launch, capture request queuing and draining, and surface setup. Each constructor stores
 * its arguments in untyped slots, and each branch casts those slots back, so what a slot means
 * depends on kind. Kinds 9 and 10 share a DispatchCache: 9 queues requests under cache.mutex when
 * it cannot submit directly, and 10 later drains that queue to a ready camera.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Log
import android.view.Surface
import com.lanbemex.vpn.tunnel.BoxService
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Shared body for several suspend blocks; [kind] selects which one runs.
 */
class SuspendStateTask private constructor(
    private val kind: Int,
    private val holder: Any?,
    private val owner: Any?,
    private val input: Any?,
    private val target: Any?,
    private val source: Any?,
    private val extra: Any?
) : suspend (Any?) -> Any? {

    /**
     * Kind 3 slots: flag goes to holder, ref to input, registrar to target, name to source and key
     * to extra; the name is what gets recorded afterwards.
     */
    constructor(ref: ObjectRef, flag: BooleanRef, registrar: Registrar, name: String, key: String) :
        this(3, flag, null, ref, registrar, name, key)

    /**
     * Kind 7 slots: lifecycle goes to holder, phase to target, scope to source and block to extra.
     */
    constructor(lifecycle: androidx.lifecycle.Lifecycle, phase: LifecyclePhase, scope: TaskScope, block: suspend TaskScope.() -> Unit) :
        this(7, lifecycle, null, null, phase, scope, block)

    /**
     * Kind 0 slots: item goes to input, host to target, queue to source and token to extra.
     */
    constructor(host: HostController, queue: HandoffQueue, token: WaitToken, item: PendingItem) :
        this(0, null, null, item, host, queue, token)

    /**
     * Kind 10 reads only the cache, stored in extra.
     */
    constructor(cache: DispatchCache) : this(10, null, null, null, null, null, cache)

    /**
     * Kind 9 slots: request goes to input, cache to source and camera to extra.
     */
    constructor(cache: DispatchCache, camera: CaptureCamera, request: CaptureRequest?) :
        this(9, null, null, request, null, cache, camera)

    /**
     * Fills only source and extra, which are the only slots kinds 4, 5 and 6 read.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, null, null, null, null, first, second)

    /**
     * Fills input, target, source and extra, which is the layout kinds 1 and 8 read.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, null, null, first, second, third, fourth)

    /**
     * Also fills owner, which kind 2 and the fallback branch need.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) :
        this(kind, null, first, second, third, fourth, fifth)

    /**
     * Leaves the queue untouched and returns Unit when there is no camera or it never becomes
     * ready, so queued requests wait for a later drain.
     */
    private suspend fun drainQueue(): Any? {
        val cache = extra as DispatchCache
        val camera = cache.camera ?: return Unit
        if (!camera.awaitReady()) {
            return Unit
        }
        val mutex = cache.mutex
        val requests = ArrayList<CaptureRequest?>()
        mutex.lock()
        try {
            // Take every request still waiting in the queue.
            while (!cache.pending.isEmpty()) {
                requests.add(cache.pending.poll() as CaptureRequest?)
            }
        } finally {
            // Unlocking in finally keeps a failing poll from leaving the mutex held, which would
            // block kind 9 from queuing.
            mutex.unlock(null)
        }
        // Submit the taken requests to the ready camera.
        for (request in requests) {
            // Submission runs after the lock is released, so the mutex only guards copying the
            // queue; each result gets a completion handler tied to this cache and camera.
            val result = DispatchCache.submit(cache, request, camera) as SubmitResult
            (result as JobCore).invokeOnCompletion(SubmissionCompletion(cache, result, null, camera))
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? {
        // Every branch casts slots by the layout of the constructor that set its kind; a
        // mismatched kind and constructor fails with ClassCastException.
        return when (kind) {
            0 -> {
                val host = target as HostController
                val queue = source as HandoffQueue
                val pendingRef = queue.pending
                val busy = queue.busy
                // An inactive host is asked to activate before the hand-off slot is taken.
                if (!((host.activeState.flow as ValueFlow).value as Boolean)) {
                    host.activate()
                }
                // Spin until this task owns the hand-off slot.
                while (!busy.compareAndSet(false, true)) {
                    // Polls every 50 ms instead of suspending on a lock; because of this, busy has
                    // to be reset on every exit, which the catch and the final reset do.
                    CoroutineSupport.delay(50L)
                }
                val released: Boolean
                try {
                    // The pending item is handled only if the host still reads inactive at this
                    // point.
                    if (!((host.activeState.flow as ValueFlow).value as Boolean)) {
                        val candidate = pendingRef.get() as PendingItem?
                        val item = if (candidate == null || candidate !== input && candidate.binding.handle.host() !== host) {
                            null
                        } else {
                            candidate
                        }
                        if (item != null) {
                            // A failing await is caught here; success plus an accepted completion
                            // clears the item, while anything else marks the queue failed, stores
                            // the item and notifies the listener.
                            val outcome = runCatching { item.action.await() }
                            if (outcome.isSuccess && queue.complete(item)) {
                                // Clears the reference only while it still holds this item,
                                // stopping if another thread has already replaced it.
                                while (!pendingRef.compareAndSet(item, null) && pendingRef.get() === item) {
                                }
                            } else {
                                queue.failed.set(true)
                                queue.failedItem.set(item)
                                queue.listener.onFailure(queue)
                            }
                        }
                    }
                    val waiting = queue.waiting
                    val token = extra as WaitToken
                    var cleared = false
                    // Same clearing pattern for the wait token; released is true only if this call
                    // removed the token itself.
                    do {
                        if (waiting.compareAndSet(token, null)) {
                            cleared = true
                            break
                        }
                    } while (waiting.get() === token)
                    released = cleared
                } catch (e: Throwable) {
                    busy.set(false)
                    throw e
                }
                busy.set(false)
                released
            }
            1 -> {
                val channel = input as QueueChannel
                val scope = value as TaskScope
                // Iteration ends when the channel closes; each hasNext may suspend until an
                // element arrives.
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    // Prefer the newest element already buffered, if any.
                    val latest = ReceiveOutcome.getOrNull(channel.tryReceive())
                    // Example: if A was just taken and B is already buffered, B is forwarded and A
                    // is dropped; B is consumed too, so the next pass waits for a newer element.
                    val forwarded = latest ?: element
                    // Each forward runs as its own launched task, so the loop keeps draining the
                    // channel without waiting for delivery.
                    CommonHelpers.launch(
                        scope, null, null,
                        ForwardTask(forwarded, target as DeliveryTarget, source as StateHolder, extra as StateHolder, null, 5),
                        3
                    )
                }
                Unit
            }
            2 -> {
                val service = owner as BoxService
                val transitions = service.transitions
                val generations = service.generations
                val generation = input as EngineGeneration
                val run = target as NativeRun
                val activeRun = service.activeRun
                val receipt = source as TerminationReceipt
                val terminationReceipt = service.terminationReceipt
                // The whole check and retirement happens under nativeAdmission, and the current
                // generation is read under its own lock inside it.
                val retired = synchronized(service.nativeAdmission) {
                    val current = synchronized(generations.lock) { generations.current }
                    // Retires only when this generation is still current, this run is still active
                    // and the tunnel is Started; any mismatch falls through to cleanupRun.
                    if (current === generation && activeRun.get() === run &&
                        transitions.state.value == TunnelStatus.Started
                    ) {
                        transitions.beginStopping()
                        // Best effort: failures here do not stop the retirement.
                        try {
                            EventDispatch.post(extra, StopEvent(null))
                        } catch (e: Throwable) {
                        }
                        // Native effects are switched off under their own lock before the service
                        // retires them, and failures here are swallowed like the stop event.
                        try {
                            val effects = run.admission
                            synchronized(effects.lock) {
                                effects.active = false
                            }
                            service.service.retireNativeEffects(generation)
                        } catch (e: Throwable) {
                        }
                        // Both references are cleared only if they still hold this run and
                        // receipt, so newer values set by another run are kept.
                        while (!activeRun.compareAndSet(run, null) && activeRun.get() === run) {
                        }
                        while (!terminationReceipt.compareAndSet(receipt, null) && terminationReceipt.get() === receipt) {
                        }
                        generations.retire(generation)
                        true
                    } else {
                        false
                    }
                }
                // Returns true when retired here; otherwise returns whatever cleanupRun gives for
                // this run in the invoking scope.
                if (retired) {
                    true
                } else {
                    service.cleanupRun(value as kotlinx.coroutines.CoroutineScope, run)
                }
            }
            3 -> {
                val registrar = target as Registrar
                val shouldRecord = BooleanRef(0)
                val ref = input as ObjectRef
                val flag = holder as BooleanRef
                // Recording starts enabled only when ref is empty and the flag is false;
                // shouldRecord is read again after the timed task, so what the task leaves there
                // decides.
                shouldRecord.element = ref.element == null && !flag.element
                // The registration task runs under a 10000 ms limit and gets the same ref, flag
                // and shouldRecord holders.
                TimeoutSupport.withTimeout(
                    10000L,
                    RegistrationTask(ref, flag, shouldRecord, registrar, extra as String, source as String, null)
                )
                if (shouldRecord.element) {
                    (registrar.store as NameStore).record(source as String)
                }
                Unit
            }
            4 -> {
                val migrations = source as List<*>
                val cleanups = extra as ArrayList<Any?>
                // Migrations run in list order and each sees the data returned by the previous
                // one; a skipped migration leaves the data unchanged.
                var data = value
                for (entry in migrations) {
                    val migration = entry as PreferencesMigration
                    if (migration.shouldRun(data)) {
                        // The cleanup is queued before migrate runs, so it is listed even if
                        // migrate throws. Example: with [A, B] where only A runs, cleanups holds
                        // A's task and the result is A's output.
                        cleanups.add(CleanupTask(migration, null, 4))
                        data = migration.migrate.invoke(
                            PreferencesView(migration.preferences.value as SharedPreferences, migration.keys),
                            data
                        )
                    }
                }
                data
            }
            5 -> {
                val candidates = source as ArrayList<*>
                val scope = value as TaskScope
                val channel = ChannelFactory.create(Int.MAX_VALUE, null, null, 6)
                val check = extra as CandidateCheck
                // Launches one probe per candidate with its index, all writing to the same
                // channel.
                val jobs = candidates.mapIndexed { index, candidate ->
                    CommonHelpers.launch(scope, null, null, ProbeTask(candidate as Candidate, check, channel, index, null), 3)
                }
                try {
                    // Collecting the winner is limited to 3000 ms, and its result is cast to a
                    // nullable Candidate.
                    TimeoutSupport.withTimeout(3000L, CollectTask(candidates, channel, null)) as Candidate?
                } finally {
                    // Runs on success, timeout or failure: every probe is cancelled and joined
                    // before the channel closes, so no probe outlives this call.
                    for (job in jobs) {
                        job.cancel(null)
                    }
                    JobsHelper.joinAll(jobs)
                    channel.close(null)
                }
            }
            6 -> {
                val gate = source as MutationGate
                // The scope must carry a job; the non-null assertion throws otherwise, since the
                // job is what a later mutator cancels.
                val job = (value as TaskScope).coroutineContext.get(JobKeyHolder.KEY)!! as CoroutineJob
                val mutation = MutationOwner(job)
                val current = gate.currentMutator
                // Swaps this mutation into currentMutator; a lost swap loops to re-read the new
                // owner, and a won swap cancels the previous owner's job with MutationInterrupted.
                while (true) {
                    val previous = current.get() as MutationOwner?
                    if (previous != null) {
                        val priority = MutationPriority.Default
                        if (priority.compareTo(priority) < 0) {
                            CancellationSupport.cancel("Current mutation had a higher priority")
                            return null
                        }
                    }
                    var swapped = false
                    do {
                        if (current.compareAndSet(previous, mutation)) {
                            swapped = true
                            break
                        }
                    } while (current.get() === previous)
                    if (swapped) {
                        if (previous != null) {
                            previous.job.cancel(MutationInterrupted("Mutation interrupted"))
                        }
                        break
                    }
                }
                val mutex = gate.mutex
                val block = extra as suspend () -> Any?
                mutex.lock()
                try {
                    try {
                        block()
                    } finally {
                        // Clears currentMutator only if it still names this mutation, leaving a
                        // newer mutator that took over in place.
                        while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                        }
                    }
                } finally {
                    mutex.unlock(null)
                }
            }
            7 -> {
                val lifecycle = holder as androidx.lifecycle.Lifecycle
                // A destroyed lifecycle can never reach the phase again, so this returns at once
                // without registering anything.
                if ((lifecycle as androidx.lifecycle.Lifecycle).currentState == LifecyclePhase.DESTROYED) {
                    return Unit
                }
                // The job and observer are kept in refs filled inside the suspension so the
                // finally block can undo both.
                val launchedJob = ObjectRef(0)
                val observer = ObjectRef(0)
                try {
                    val phase = target as LifecyclePhase
                    val scope = source as TaskScope
                    val block = extra as suspend TaskScope.() -> Unit
                    // Suspends until the waiter is resumed; the observer holds that waiter.
                    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                        val waiter = CancellableWaiter(1, continuation.intercepted())
                        waiter.initCancellability()
                        // Events that start and stop the block for the requested phase.
                        val startEvent = when (phase.ordinal) {
                            // Ordinals 2, 3 and 4 pair create with destroy, start with stop and
                            // resume with pause; any other ordinal leaves both events null.
                            2 -> LifecycleTransition.ON_CREATE
                            3 -> LifecycleTransition.ON_START
                            4 -> LifecycleTransition.ON_RESUME
                            else -> null
                        }
                        val cancelEvent = when (phase.ordinal) {
                            2 -> LifecycleTransition.ON_DESTROY
                            3 -> LifecycleTransition.ON_STOP
                            4 -> LifecycleTransition.ON_PAUSE
                            else -> null
                        }
                        // Each call builds its own observer with a fresh AsyncMutex, sharing the
                        // job ref so the launched block can be found later.
                        val repeatObserver = RepeatObserver(startEvent, launchedJob, scope, cancelEvent, waiter, AsyncMutex(), block)
                        observer.element = repeatObserver
                        lifecycle.addObserver(repeatObserver)
                        waiter.getResult()
                    }
                } finally {
                    (launchedJob.element as CoroutineJob?)?.cancel(null)
                    // After the suspension ends, normally or by cancellation, the launched block
                    // has been cancelled and the observer is removed here so it stops reacting to
                    // events.
                    val registered = observer.element as PhaseObserver?
                    if (registered != null) {
                        lifecycle.removeObserver(registered)
                    }
                }
                Unit
            }
            8 -> {
                val scope = value as TaskScope
                // The watcher runs beside the session and is cancelled once the launcher returns
                // or throws.
                val watcher = CommonHelpers.launch(scope, null, null, WatchTask(target as SessionConfig, scope, null, 29), 3)
                try {
                    val runner = input as SessionRunner
                    val config = target as SessionConfig
                    runner.launcher.invoke(
                        config,
                        SessionBlock(source as SessionFlow, config, extra as SessionCallback, runner, null)
                    )
                } finally {
                    watcher.cancel(null)
                }
                Unit
            }
            9 -> {
                val cache = source as DispatchCache
                val current = cache.camera
                // When the cache already holds a camera other than the one this request targeted,
                // the request goes straight to that camera instead of being queued.
                if (current != null && (extra as CaptureCamera) != current) {
                    val result = DispatchCache.submit(cache, input as CaptureRequest?, current) as SubmitResult
                    (result as JobCore).invokeOnCompletion(SubmissionCompletion(cache, result, null, current))
                    return Unit
                }
                val mutex = cache.mutex
                mutex.lock()
                try {
                    // Otherwise, with no camera or the same camera, the request waits in the queue
                    // until kind 10 drains it.
                    cache.pending.add(input as CaptureRequest?)
                } finally {
                    mutex.unlock(null)
                }
                if (CommonHelpers.isLoggable(3, "CXCP")) {
                    Log.d(
                        "CXCP",
                        "StillCaptureRequestControl: failed to submit " + input + ", will be retried with a future UseCaseCamera"
                    )
                }
                Unit
            }
            10 -> drainQueue()
            else -> {
                val scope = value as TaskScope
                val setup = owner as SurfaceSetup
                // Throws IllegalStateException unless the setup state is configurable, before any
                // waiting starts.
                check((setup.state.value as SetupState).isConfigurable())
                val surfaces: List<Surface?>
                try {
                    // Waits up to 5000 ms; a closed surface is reported through onSurfaceInvalid
                    // and a timeout just returns false.
                    surfaces = SurfaceManager.awaitSurfaces(input as SurfaceManager, target as List<SurfaceSource>, 5000L) as List<Surface?>
                } catch (e: SurfaceClosedException) {
                    if (CommonHelpers.isLoggable(5, "CXCP")) {
                        Log.w("CXCP", "Failed to get Surfaces: Surfaces closed", e)
                    }
                    setup.onSurfaceInvalid(e.surface!!)
                    return false
                } catch (e: TimeoutCancellation) {
                    if (CommonHelpers.isLoggable(5, "CXCP")) {
                        Log.w("CXCP", "Failed to get Surfaces within 5000 ms")
                    }
                    return false
                }
                // Configuration needs the scope still active and at least one surface returned.
                if (CommonHelpers.isActive(scope) && !surfaces.isEmpty()) {
                    if (!surfaces.isEmpty() && !surfaces.contains(null)) {
                        val manager = input as SurfaceManager
                        val sources = target as List<SurfaceSource>
                        synchronized(manager.lock) {
                            // Surfaces and sources are matched by position: with sources [s0, s1]
                            // and surfaces [x, y] the map is {x: s0, y: s1}; the change is
                            // notified under the same lock.
                            manager.surfaceMap = sources.associateBy { checkNotNull(surfaces[sources.indexOf(it)]) }
                            SurfaceManager.notifyChanged(manager)
                        }
                        val streams = source as Map<*, *>
                        val graph = extra as SurfaceGraph
                        for (entry in streams.entries) {
                            // Each stream's surface is found through its source's position in the
                            // source list, then it is configured on the graph and registered with
                            // the tracker.
                            val streamId = (entry.value as StreamId).value
                            val surface = surfaces[sources.indexOf(entry.key)]
                            if (CommonHelpers.isLoggable(3, "CXCP")) {
                                Log.d("CXCP", "Configured " + surface + " for " + StreamId.format(streamId))
                            }
                            graph.configure(streamId, surface)
                            manager.tracker.register(streamId, entry.key as SurfaceSource, graph)
                        }
                        if (CommonHelpers.isLoggable(4, "CXCP")) {
                            Log.i("CXCP", "Surface setup complete")
                        }
                        return true
                    }
                    if (CommonHelpers.isLoggable(5, "CXCP")) {
                        Log.w("CXCP", "Surface setup failed: Some Surfaces are invalid")
                    }
                    // The first null surface names the failing source; for surfaces [x, null] that
                    // is the source at index 1.
                    setup.onSurfaceInvalid((target as List<*>)[surfaces.indexOf(null)] as SurfaceSource)
                    return false
                }
                if (CommonHelpers.isLoggable(4, "CXCP")) {
                    // Reached when the scope is inactive or no surfaces came back, and the result
                    // is false.
                    Log.i("CXCP", "Failed to get Surfaces: isActive=" + CommonHelpers.isActive(scope) + ", surfaces=" + surfaces)
                }
                false
            }
        }
    }
}
