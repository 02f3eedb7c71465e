/*
 * Routes every value collected from a flow through one Emitter whose behaviour is chosen by the
 * integer kind, with owner and delegate holding the collaborators each branch casts them to. Some
 * branches forward values to a downstream Emitter or stop the collection early. Others update
 * shared Ref holders, connection and channel state, or UI nodes and view-model state. Kinds 0 and
 * 14 hand off to onNetworkHandle and onCount. Since owner and delegate are untyped, pairing a kind
 * with the wrong objects fails only inside emit, with a ClassCastException.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispatchCollector : Emitter<Any?> {
    /**
     * Chooses the branch of emit; 0 through 15 have their own branches, and every other value
     * falls through to the HandledItem branch at the end.
     */
    val kind: Int
    /**
     * Its meaning depends on kind: for example a ConnectionEngine for 0 and 7, a BooleanRef for
     * 14, a predicate for 4 and 5, and a MainViewModel for 11 and 12.
     */
    val owner: Any?
    val delegate: Any?

    constructor(kind: Int, owner: Any?, delegate: Any?) {
        this.kind = kind
        this.owner = owner
        this.delegate = delegate
    }

    /**
     * Fixes kind 2; delegate holds the Connection that data, close and error signals act on, and
     * owner is the ChannelState that error signals update.
     */
    constructor(delegate: Ref.ObjectRef<Any?>, owner: ChannelState) {
        this.kind = 2
        this.delegate = delegate
        this.owner = owner
    }

    /**
     * Sends SharingCommand.START downstream only the first time a positive count arrives; the
     * BooleanRef in owner latches, so later counts, including a return to zero, emit nothing.
     * Example: counts 0, 2, 0, 3 emit START once, on the 2.
     */
    suspend fun onCount(count: Int) {
        if (count > 0) {
            val started = owner as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (delegate as Emitter<Any?>).emit(kotlinx.coroutines.flow.SharingCommand.START)
            }
        }
    }

    /**
     * Publishes whether the handle is non-zero and remembers it in the delegate ref; the session
     * restart and the recovery request happen only when an earlier handle exists and differs.
     * Example: null then 5 only records; 5 then 5 does nothing; 5 then 7 restarts; 7 then 0 also
     * counts as a change and sets networkAvailable to false.
     */
    suspend fun onNetworkHandle(handle: Long) {
        val engine = owner as ConnectionEngine
        engine.networkAvailable.value = handle != 0L
        val lastHandle = delegate as Ref.ObjectRef<Any?>
        val previous = lastHandle.element
        // The cast relies on the ref only ever being written with Long handles, as done on the
        // next line.
        val changed = previous != null && (previous as Long) != handle
        lastHandle.element = handle
        if (!changed) {
            return
        }
        // Bumps the session generation, clears the last outcome and queues an all-null
        // SessionCommand; any ordinary exception here is swallowed so recovery is still requested.
        try {
            val session = engine.session
            session.generation.incrementAndGet()
            session.lastOutcome = null
            session.commands.queue.send(SessionCommand(null, null, null, 0))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed restart still falls through to the recovery request
        }
        // Runs once per real handle change, whether or not the restart above succeeded.
        engine.requestRecovery(RecoveryReason.RecoveryPhysicalNetworkChanged, false)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> onNetworkHandle((value as Number).toLong())
            1 -> {
                // Kind 1: owner is the awaited camera id string; only a matching id completes the
                // waiters, and it completes each of them, while other ids are ignored.
                val cameraId = value as CameraId
                if (cameraId.value == owner as String?) {
                    Log.d("CXCP", String.format("%s has become available! " + "Notifying listeners...", cameraId as Any))
                    for (waiter in (delegate as AvailabilityMonitor).waiters) {
                        waiter.complete(Unit)
                    }
                }
            }
            2 -> {
                val signal = value as Signal
                if (signal is SignalData) {
                    // Kind 2 data: the state check and the write of pending happen together under
                    // connection.lock, so nothing is queued once the connection is CLOSING or
                    // CLOSED.
                    val connection = (delegate as Ref.ObjectRef<*>).element as Connection
                    val data = signal.payload
                    val lock = connection.lock
                    synchronized(lock) {
                        val state = connection.state
                        if (state != PipeState.CLOSING && state != PipeState.CLOSED) {
                            connection.pending = data
                            // start runs later on the connection's own scope, not inside the lock.
                            connection.scope.launch { connection.start() }
                        }
                    }
                } else if (signal is SignalClose) {
                    ((delegate as Ref.ObjectRef<*>).element as Connection).stop()
                } else if (signal is SignalError) {
                    ((delegate as Ref.ObjectRef<*>).element as Connection).stop()
                    // On error the connection is stopped first; the channel is then updated under
                    // its lock, and only if it is not open.
                    val channel = owner as ChannelState
                    val lock = channel.lock
                    synchronized(lock) {
                        if (!channel.isOpen()) {
                            val info = signal.info
                            if (info != null) {
                                channel.info = info
                                val code = info.code
                                // Codes 6, 1 and 2 give DISCONNECTED, any other code gives ERROR
                                // with its description, and a null info gives UNKNOWN.
                                if (code == 6 || code == 1 || code == 2) {
                                    channel.status = ChannelStatus.DISCONNECTED
                                    Log.d("CXCP", String.format("%s is disconnected", channel as Any))
                                } else {
                                    channel.status = ChannelStatus.ERROR
                                    Log.d("CXCP", String.format("%s encountered error: %s", channel as Any, ConnectionInfo.describe(info.code)))
                                }
                            } else {
                                channel.status = ChannelStatus.UNKNOWN
                            }
                            // In all three outcomes pending updates are flushed before the channel
                            // is released.
                            channel.pendingUpdates.flush()
                            channel.release()
                        }
                    }
                }
            }
            3 -> {
                // Kind 3: forwards to owner; any Throwable from downstream is stored in the
                // delegate ref before being rethrown, so the caller can tell it came from
                // downstream.
                try {
                    (owner as Emitter<Any?>).emit(value)
                } catch (err: Throwable) {
                    (delegate as Ref.ObjectRef<Any?>).element = err
                    throw err
                }
            }
            4 -> {
                // Kind 4: forwards values while the predicate holds; the first false stops
                // collection by throwing CollectionAborted carrying this collector. Example: with
                // x < 3 over 1, 2, 5, 1, it emits 1 and 2, then aborts at 5.
                val predicate = owner as suspend (Any?) -> Any?
                if (predicate(value) as Boolean) {
                    (delegate as Emitter<Any?>).emit(value)
                } else {
                    throw CollectionAborted(this)
                }
            }
            5 -> {
                // Kind 5: drops values until the first match, stores that match in the delegate
                // ref and aborts the collection.
                val predicate = owner as suspend (Any?) -> Any?
                if (predicate(value) as Boolean) {
                    (delegate as Ref.ObjectRef<Any?>).element = value
                    throw CollectionAborted(this)
                }
            }
            6 -> {
                // Kind 6: runs the side action before forwarding; if the action throws, the value
                // is not forwarded.
                val downstream = owner as Emitter<Any?>
                val action = delegate as suspend (Any?) -> Any?
                action(value)
                downstream.emit(value)
            }
            7 -> {
                // Kind 7: a transition is acted on only while it is still the engine's current
                // state, checked by identity, so stale transitions are ignored.
                val t = value as Transition
                val engine = owner as ConnectionEngine
                if (engine.state.value === t) {
                    // Branches follow the declaration order of TunnelPhase
                    when (t.kind.ordinal) {
                        0 -> {
                        }
                        // Ordinals 1 and 3 change UI only while the pending target is still
                        // current; for Recovering, an unfinished progress still in Working also
                        // moves to the Recovering stage.
                        1, 3 -> {
                            val viewModel = delegate as ConnectionManager
                            val target = viewModel.pendingTarget
                            if (target != null && viewModel.isCurrentTarget(target)) {
                                if (t.kind == TunnelPhase.Recovering) {
                                    val progress = viewModel.progress
                                    if (!progress.isFinished() && progress.stage == ProgressStage.Working) {
                                        progress.stage = ProgressStage.Recovering
                                        progress.publishStage()
                                    }
                                }
                                // Resets proof phase and banner, and closes the dialog only if it
                                // is a connect-error dialog, leaving any other dialog open.
                                viewModel.proofPhase.value = ProofPhase.AwaitingProof
                                viewModel.bannerState.value = null
                                if (viewModel.dialog.value is ConnectErrorDialog) {
                                    viewModel.dialog.value = null
                                }
                            }
                        }
                        2 -> {
                            // Under engine.lock it re-checks that t is Protected, is still the
                            // active state and belongs to the active attempt; any mismatch returns
                            // from emit entirely. The guard is read inside the same lock.
                            val guard = synchronized(engine.lock) {
                                if (t.kind != TunnelPhase.Protected || engine.activeState.value !== t || engine.activeAttemptId != t.attemptId) {
                                    return
                                }
                                engine.guard
                            }
                            // Outside the lock it also needs an engaged guard and a current
                            // attempt before marking the connection protected and finishing
                            // progress.
                            if (guard == null || !guard.isEngaged() || !engine.isAttemptCurrent(t.attemptId)) {
                                return
                            }
                            val viewModel = delegate as ConnectionManager
                            viewModel.onProtected()
                            viewModel.bannerState.value = null
                            if (viewModel.dialog.value is ConnectErrorDialog) {
                                viewModel.dialog.value = null
                            }
                            viewModel.progress.finish()
                        }
                        4 -> {
                            val viewModel = delegate as ConnectionManager
                            // Ordinal 4 handles a failed connect; the rules-first report below
                            // runs only when a tracker exists and is not disabled.
                            val tracker = viewModel.rulesFirstTracker
                            if (tracker != null) {
                                val reporter = viewModel.rulesFirstReporter
                                if (!tracker.disabled) {
                                    // Reported once, when no rules-first start got past the refusal point
                                    val reachedEngine = tracker.starts.any { start ->
                                        val outcome = start.engineRun?.outcome as RunOutcome?
                                        val result = if (outcome != null) outcome.result.value else null
                                        result != RunResult.RefusedBeforeEffects
                                    }
                                    // Reports only if starts exist and every one has an outcome
                                    // whose result is RefusedBeforeEffects; a start with no run or
                                    // no outcome yields null and counts as reaching the engine.
                                    // compareAndSet limits the report to once per reporter.
                                    if (tracker.starts.isNotEmpty() && !reachedEngine) {
                                        if ((reporter.reported as AtomicBoolean).compareAndSet(false, true)) {
                                            (reporter.sink as (String) -> Any?)
                                                .invoke("rules-first connect off: every rules-first start of a failed connect ended before its engine ran")
                                        }
                                    }
                                }
                            }
                            viewModel.setConnecting(false)
                            val failure = t.failure
                            val phase = viewModel.proofPhase
                            val error: ConnectError
                            // TimedOut gives the TimedOut phase and CONNECTION_TIMEOUT; any other
                            // failure, null included, gives Idle and
                            // AUTOMATIC_CONNECTION_UNAVAILABLE. Either way the same error drives
                            // both the banner and the dialog.
                            if (failure == FailureReason.TimedOut) {
                                phase.value = ProofPhase.TimedOut
                                error = ConnectError.CONNECTION_TIMEOUT
                            } else {
                                phase.value = ProofPhase.Idle
                                error = ConnectError.AUTOMATIC_CONNECTION_UNAVAILABLE
                            }
                            viewModel.bannerState.value = ConnectErrorBanner(error)
                            viewModel.dialog.value = ConnectErrorDialog(error)
                            viewModel.progress.cancel(null)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            8 -> {
                // Kind 8: the owner list holds outstanding Add events, and a Remove takes out its
                // item. Focus follows whether the list is non-empty, and onFocusedChanged runs
                // only on a flip. Example: Add a, Add b, Remove a keeps focus; Remove b clears it.
                val e = value as ListEvent
                val list = owner as ArrayList<Any?>
                if (e is Add) {
                    list.add(e)
                } else if (e is Remove) {
                    list.remove(e.item)
                }
                val visible = !list.isEmpty()
                val node = delegate as FocusedStateNode
                if (visible != node.isFocused) {
                    node.isFocused = visible
                    node.onFocusedChanged()
                }
            }
            9 -> {
                val e = value as ListEvent
                val node = delegate as IndicatorNode
                val active = owner as InteractionList
                // Kind 9: Start, Add and Press events are kept as active; End, Remove, Release and
                // PressCancel remove the item they refer to.
                if (e is Start || e is Add || e is Press) {
                    active.add(e)
                } else if (e is End) {
                    active.remove(e.item)
                } else if (e is Remove) {
                    active.remove(e.item)
                } else if (e is Release) {
                    active.remove(e.item)
                } else if (e is PressCancel) {
                    active.remove(e.item)
                }
                val items = active.content
                val count = active.size
                // Bitmask over the events still active: Start sets 2, Add sets 1, Press sets 4.
                // Example: an active Start plus a Press gives 6, and an empty list gives 0.
                // setFlags is called on every event, even when the value is unchanged.
                var flags = 0
                for (index in 0 until count) {
                    val item = items[index] as ListEvent
                    if (item is Start) {
                        flags = flags or 2
                    } else if (item is Add) {
                        flags = flags or 1
                    } else if (item is Press) {
                        flags = flags or 4
                    }
                }
                node.indicator.setFlags(flags)
            }
            10 -> {
                val e = value as ListEvent
                val node = owner as RippleNode
                // Kind 10: presses ripple at once when the node has a valid size; otherwise they
                // queue in pendingPresses.
                if (e is PressKind) {
                    if (node.hasValidSize) {
                        node.addRipple(e)
                    } else {
                        node.pendingPresses.add(e)
                    }
                } else {
                    val scope = delegate as CoroutineScope
                    // The state layer is created lazily on the first non-press event, copying
                    // bounded and the alpha provider, starting alpha at 0 and invalidating draw.
                    val layer = node.stateLayer ?: StateLayer().also { created ->
                        created.bounded = node.bounded
                        created.alphaProvider = node.alphaProvider
                        created.animatedAlpha = animatableOf(0.0f)
                        created.interactions = ArrayList<Any?>()
                        invalidateDraw(node)
                        node.stateLayer = created
                    }
                    val interactions = layer.interactions as ArrayList<Any?>
                    // Event types not listed return without touching the layer.
                    when (e) {
                        is Start -> interactions.add(e)
                        is End -> interactions.remove(e.item)
                        is Add -> interactions.add(e)
                        is Remove -> interactions.remove(e.item)
                        is DragStart -> interactions.add(e)
                        is DragStop -> interactions.remove(e.start)
                        is DragCancel -> interactions.remove(e.start)
                        else -> return
                    }
                    // Only the most recently added interaction drives the alpha, and an animation
                    // starts only when it differs from the current one.
                    val newest = interactions.lastOrNull() as ListEvent?
                    if (layer.currentInteraction != newest) {
                        if (newest != null) {
                            (layer.alphaProvider as () -> Any?).invoke()
                            val hovered = newest is Start
                            // Target alpha is 0.08 for Start, 0.1 for Add, 0.16 for DragStart and
                            // 0 otherwise; Add and DragStart use a linear tween of 45, and the
                            // rest use the default tween.
                            val targetAlpha = if (hovered) {
                                0.08f
                            } else if (newest is Add) {
                                0.1f
                            } else if (newest is DragStart) {
                                0.16f
                            } else {
                                0.0f
                            }
                            val spec = when {
                                hovered -> DefaultSpecs.tween
                                newest is Add -> TweenSpec(45, Easings.linear)
                                newest is DragStart -> TweenSpec(45, Easings.linear)
                                else -> DefaultSpecs.tween
                            }
                            scope.launch { layer.animatedAlpha.animateTo(targetAlpha, spec) }
                        } else {
                            val previous = layer.currentInteraction
                            // The condition holds only when the previous interaction was a
                            // DragStart; that case fades out with a linear tween of 150, and every
                            // other case uses the default tween.
                            val spec = if (previous !is Start && previous !is Add && previous is DragStart) {
                                TweenSpec(150, Easings.linear)
                            } else {
                                DefaultSpecs.tween
                            }
                            scope.launch { layer.animatedAlpha.animateTo(0.0f, spec) }
                        }
                        // Recorded so that later events leaving the same newest interaction do not
                        // restart the animation.
                        layer.currentInteraction = newest
                    }
                }
            }
            11 -> {
                // Kind 11: the compare-and-set loop rebuilds from a fresh read until no other
                // writer changed the state between the read and the write.
                val update = value as StatusUpdate
                val states = (owner as MainViewModel).uiState
                val applied = delegate as Ref.BooleanRef
                var oldState: UiState
                var newState: UiState
                do {
                    oldState = states.value as UiState
                    // The first update, while applied is false, also writes status and detail into
                    // two field groups; later updates change only the summary.
                    newState = if (!applied.element) {
                        val status = update.status
                        val detail = update.detail
                        // The last two arguments are the default masks of the copy
                        UiState.copyWithMask(oldState, status, null, detail, null, update.summary, null, null, false, false,
                            false, false, false, null, false, null, 0L, false, null, false, false, false, false, false,
                            status, detail, null, null, false, false, false, 0L, null, null, null, 0L, -1610620966, 511)
                    } else {
                        UiState.copyWithMask(oldState, null, null, null, null, update.summary, null, null, false, false,
                            false, false, false, null, false, null, 0L, false, null, false, false, false, false, false,
                            null, null, null, null, false, false, false, 0L, null, null, null, 0L, -33, 511)
                    }
                } while (!states.compareAndSet(oldState, newState))
                // Set only after the compare-and-set succeeds, so a retried first update still
                // writes status and detail.
                applied.element = true
            }
            12 -> {
                // Kind 12: the event's content is unused; the pending item is dismissed when its
                // key is missing from the delegate's key set.
                value as RefreshEvent
                val model = owner as MainViewModel
                val pending = model.uiState.value.pendingItem
                if (pending != null && !(delegate as KeySet).contains(pending.key)) {
                    model.dismissPending()
                }
            }
            13 -> {
                // Kind 13: animates only when both the current and the new size are specified and
                // their low 32 bits differ as floats; otherwise it snaps. Example: an unspecified
                // new size always snaps.
                val size = (value as PackedSize).packedValue
                val animation = owner as SizeAnimation
                // 0x7FC000007FC00000 is the packed form of an unspecified size
                if (((animation.value as PackedSize).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (size and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animation.value as PackedSize).packedValue and 0xffffffffL).toInt())
                    != Float.fromBits((0xffffffffL and size).toInt())
                ) {
                    (delegate as CoroutineScope).launch { animation.animateTo(PackedSize(size)) }
                } else {
                    animation.snapTo(PackedSize(size))
                }
            }
            14 -> onCount((value as Number).toInt())
            15 -> {
                val e = value as ListEvent
                // Kind 15: the counter adds one per Press and subtracts one per Release or
                // PressCancel. Example: Press, Press, Release leaves 1, so the node stays pressed;
                // semantics refresh only when the pressed flag flips.
                val counter = owner as Ref.IntRef
                if (e is Press) {
                    counter.element++
                } else if (e is Release) {
                    counter.element--
                } else if (e is PressCancel) {
                    counter.element--
                }
                val pressed = counter.element > 0
                val node = delegate as PressedStateNode
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    refreshSemantics(node)
                }
            }
            else -> {
                // Any unlisted kind passes the item to the owner's handler, together with the
                // delegate as target.
                val item = value as HandledItem
                (owner as ItemHandler).handle(delegate as HandlerTarget, item)
            }
        }
    }
}
