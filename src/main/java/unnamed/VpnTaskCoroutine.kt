/*
 * Runs one of twenty coroutine bodies, picked by switchIndex, as a two-argument suspend lambda.
 * invoke calls create to make a new instance tied to the caller's completion, then starts that
 * instance with Unit. Each body is a state machine driven by label: 0 means first entry, and
 * higher values mean a resume after a suspending call, with that call's value or failure in
 * result. receiver and capturedValue hold the objects a body works on, and some bodies also keep a
 * value in receiver while suspended. When a suspending call returns COROUTINE_SUSPENDED, the body
 * returns it and is later re-entered through invokeSuspend.
 */
package unnamed

import android.view.View
import com.lanbemex.vpn.R
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import unnamed.SuspendMarker as CoroutineSingletons

// One suspend lambda class shared by several call sites; switchIndex selects the body that runs.
class VpnTaskCoroutine : SuspendLambda, SuspendFunction2 {
    /**
     * Marks the suspension point the body will resume from: 0 before the first run, and 1 or more
     * after each suspending call. It is set just before each call so that a resume lands on the
     * right step. A value the body does not expect makes it report an illegal state and return
     * null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set at construction and copied by create, so every fresh instance runs the same body as the
     * one it came from. Any value above 18 selects the event-report body.
     */
    @JvmField
    val switchIndex: Int

    /**
     * Bound when the lambda is built, and each body casts it to the type it needs. A value of the
     * wrong type for a switchIndex fails with ClassCastException the first time it is used.
     */
    @JvmField
    val capturedValue: Any?

    @JvmField
    var receiver: Any?

    constructor(receiver: Any?, capturedValue: Any?, completion: Continuation<*>?, switchIndex: Int) : super(2, completion) {
        // create uses this constructor for bodies whose receiver is fixed when the lambda is
        // built, copying both captured values into the new instance.
        this.switchIndex = switchIndex
        this.receiver = receiver
        this.capturedValue = capturedValue
    }

    /**
     * Leaves receiver null. create fills it afterwards with the lambda's first argument for bodies
     * 5, 8, 13 and 17, while bodies 3 and 4 only write it themselves before suspending.
     */
    constructor(capturedValue: Any?, completion: Continuation<*>?, switchIndex: Int) : super(2, completion) {
        this.switchIndex = switchIndex
        this.capturedValue = capturedValue
        this.receiver = null
    }

    /**
     * Starts or resumes the body chosen by switchIndex. result carries the outcome of the pending
     * suspending call and is unwrapped with throwOnFailure, so a failed call is rethrown at that
     * point in the body. Returns COROUTINE_SUSPENDED while waiting, otherwise the body's final
     * value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (switchIndex) {
            // Waits on the connection state under a ReleaseCondition. It then cancels the
            // session's job if the session is not in use and drops the session from the holder's
            // map.
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Coroutines.throwOnFailure(result)
                } else {
                    Coroutines.throwOnFailure(result)
                    val dispatcher = (receiver as PooledSession).connection.state
                    val context = ReleaseCondition(2, null, 11)
                    label = 1
                    // label is set to 1 before the call, so a resume skips the wait and goes
                    // straight to the release steps below.
                    if (FlowOps.withContext(dispatcher, context, this) === suspended) {
                        return suspended
                    }
                }
                val c = (capturedValue as SessionPool).lock
                val session = receiver as PooledSession
                var dismissed: Boolean
                // inUse is read while holding the holder's lock, so the check sees writes that
                // other threads make under the same lock.
                synchronized(c) { dismissed = session.inUse }
                if (!dismissed) {
                    (receiver as PooledSession).job.cancel(CancellationException("connection retired"))
                }
                val holder = capturedValue as SessionPool
                val c1 = holder.lock
                val session1 = receiver as PooledSession
                synchronized(c1) {
                    // The two-argument remove deletes the entry only while the key still maps to
                    // this very session, so a newer session stored under the same key stays in
                    // place.
                    holder.sessions.remove(session1.connection.key, session1)
                }
                return Unit
            }
            // Collects the flow in receiver into an EventCollector bound to the AccountViewModel.
            // The body ends only when collect returns, that is, when the flow completes.
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Coroutines.throwOnFailure(result)
                } else {
                    Coroutines.throwOnFailure(result)
                    val flow = receiver as ValueFlow
                    val collector = EventCollector(10, (capturedValue as AccountViewModel))
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs the suspend function held in receiver. An IOException from it, whether thrown
            // at the call or delivered on resume through throwOnFailure, goes to reportError, and
            // the body then finishes normally.
            2 -> {
                var suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                try {
                    if (label != 0) {
                        if (label != 1) {
                            ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Coroutines.throwOnFailure(result)
                    } else {
                        Coroutines.throwOnFailure(result)
                        val lambda = receiver as SuspendFunction0
                        label = 1
                        val callSite = lambda.invoke(this)
                        if (callSite === suspended) {
                            return suspended
                        }
                    }
                } catch (ce: CancellationException) {
                    // Cancellation is passed through unchanged, so the coroutine still ends as
                    // cancelled instead of being reported.
                    throw ce
                } catch (ex: IOException) {
                    (capturedValue as AccountViewModel).reportError(ex)
                }
                return Unit
            }
            3 -> {
                // Loads account data; the loading flag in uiState is cleared on every way out
                var viewModel = capturedValue as AccountLoadModel
                val errorHandler = viewModel.errorHandler
                val uiState = viewModel.uiState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // step starts as label but is moved forward locally after each call that completes
                // without suspending, so one pass can run several stages in a row. Valid labels
                // are 0 to 4.
                var step = label
                if (step < 0 || step > 4) {
                    ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (step == 0) {
                    Coroutines.throwOnFailure(result)
                    // Compare-and-set loop: it retries with a fresh copy until no other writer has
                    // changed uiState in between. It sets the flag that every exit below clears,
                    // and it runs only on first entry, not on resume.
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current,
                            AccountLoadState.copy(current as AccountLoadState, null, null, null, null, null, null,
                                true, null, 191)))
                } else if (step == 3 || step == 4) {
                    // Stages 3 and 4 stored the view model in receiver before suspending, so a
                    // resume reads it back from there.
                    viewModel = receiver as AccountLoadModel
                }
                var value = result
                try {
                    try {
                        if (step == 0) {
                            label = 1
                            // Stage 0 waits for the first Selection from selectionFlow. It resumes
                            // at label 1 with that selection in result.
                            value = FlowOps.first(viewModel.selectionFlow, this)
                            if (value === suspended) {
                                return suspended
                            }
                            step = 1
                        } else {
                            Coroutines.throwOnFailure(result)
                        }
                        if (step == 1) {
                            // Example: a Selection whose kind is "account", with a non-null
                            // accountLoader, goes to stage 2. Any other kind, or a null loader,
                            // leaves step at 1 and falls through to repository.load.
                            if ((value as Selection).kind == "account") {
                                val accountLoader = viewModel.accountLoader
                                if (accountLoader != null) {
                                    label = 2
                                    value = accountLoader.invoke(this)
                                    if (value === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                }
                            }
                            if (step == 1) {
                                val repository = viewModel.repository
                                receiver = viewModel
                                // label jumps from 1 straight to 4, so on this path stages 2 and 3
                                // never run.
                                label = 4
                                value = repository.load(this)
                                if (value === suspended) {
                                    return suspended
                                }
                                step = 4
                            }
                        }
                        if (step == 2) {
                            val outcome = (value as Outcome).value
                            // The loader returns an Outcome wrapper. A failure inside it is
                            // handled here without throwing, so it reaches errorHandler and
                            // FailedStatus rather than the catch blocks below.
                            val failure = Outcome.exceptionOrNull(outcome)
                            if (failure != null) {
                                errorHandler.invoke(failure)
                                do {
                                    val current = uiState.value
                                } while (!uiState.compareAndSet(current,
                                        AccountLoadState.copy(current as AccountLoadState, null, null, null, null, null,
                                            null, false, FailedStatus(null), 127)))
                            } else {
                                val items = viewModel.store.items
                                receiver = viewModel
                                label = 3
                                // On success, waits for the first item list from the store. It
                                // resumes at label 3 with that list in result.
                                value = FlowOps.first(items, this)
                                if (value === suspended) {
                                    return suspended
                                }
                                step = 3
                            }
                        }
                        if (step == 3) {
                            // Example: a list of 5 entries writes LoadedStatus(5, 0), together
                            // with the same false flag that the final update writes.
                            val list = value as ItemList
                            val state = viewModel.uiState
                            do {
                                val current = state.value
                            } while (!state.compareAndSet(current,
                                    AccountLoadState.copy(current as AccountLoadState, null, null, null, null, null, null,
                                        false, LoadedStatus(list.entries.size, 0), 127)))
                        }
                        if (step == 4) {
                            // applyData takes over the repository result. This stage leaves the
                            // status field as it is.
                            AccountLoadModel.applyData(viewModel, value as AccountData)
                        }
                    } catch (e: IOException) {
                        // An IOException from any stage, including one rethrown by throwOnFailure
                        // on resume, goes to errorHandler and sets FailedStatus. The body then
                        // carries on to the final update below.
                        errorHandler.invoke(e)
                        do {
                            val current = uiState.value
                        } while (!uiState.compareAndSet(current,
                                AccountLoadState.copy(current as AccountLoadState, null, null, null, null, null, null,
                                    false, FailedStatus(null), 127)))
                    }
                } catch (e: Throwable) {
                    // Any other throwable, cancellation included, still clears the flag before it
                    // propagates.
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(current,
                            AccountLoadState.copy(current as AccountLoadState, null, null, null, null, null, null,
                                false, null, 191)))
                    throw e
                }
                // Normal exit, also reached after a handled IOException, with the same update as
                // the throwable path.
                do {
                    val current = uiState.value
                } while (!uiState.compareAndSet(current,
                        AccountLoadState.copy(current as AccountLoadState, null, null, null, null, null, null,
                            false, null, 191)))
                return Unit
            }
            4 -> {
                // Takes items from the channel one at a time until the shared counter reaches zero
                val consumer = capturedValue as ParallelConsumer
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Coroutines.throwOnFailure(result)
                    } else {
                        // Label 1 means receive had suspended, so result is the received item and
                        // the handler kept in receiver is now called with it.
                        val handler = receiver as ItemHandler
                        Coroutines.throwOnFailure(result)
                        // receiver is only needed until the item is handed over, so it is cleared
                        // before the handler call.
                        receiver = null
                        label = 2
                        if (handler.invoke(result, this) === suspended) {
                            return suspended
                        }
                    }
                    // Whichever decrement brings the shared counter to zero ends this consumer.
                    // Example: with 3 remaining, finishing an item leaves 2 and the loop goes on,
                    // while with 1 remaining it reaches 0 and returns Unit.
                    if (((consumer.remaining as ValueBox).value as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                } else {
                    Coroutines.throwOnFailure(result)
                    // On first entry the counter must already be positive. Zero or less is
                    // reported as an illegal state, and the body returns null without taking any
                    // item.
                    if (((consumer.remaining as ValueBox).value as AtomicInteger).get() <= 0) {
                        ErrorUtils.illegalState("Check failed.")
                        return null
                    }
                }
                while (true) {
                    // Checked at the start of every round, so a cancelled scope stops the loop
                    // before it takes another item.
                    JobChecks.ensureActive((consumer.scope as TaskScope).coroutineContext)
                    val handler = consumer.handler as ItemHandler
                    val channel = consumer.channel as ItemChannel
                    receiver = handler
                    label = 1
                    // If receive suspends, the loop breaks and returns COROUTINE_SUSPENDED, and
                    // the resume re-enters through the label 1 branch above.
                    val item = ItemChannel.receive(channel, this)
                    if (item === suspended) {
                        break
                    }
                    receiver = null
                    label = 2
                    if (handler.invoke(item, this) === suspended) {
                        break
                    }
                    if (((consumer.remaining as ValueBox).value as AtomicInteger).decrementAndGet() == 0) {
                        return Unit
                    }
                }
                // Reached only through break, so the value returned here is COROUTINE_SUSPENDED.
                return suspended
            }
            // Runs the probe block in the probe's context and emits its value to the collector in
            // receiver. An IOException is turned into a ProbeFailure value and emitted instead of
            // thrown.
            5 -> {
                val collector = receiver as Collector
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0 && label != 1) {
                    if (label == 2) {
                        Coroutines.throwOnFailure(result)
                        return Unit
                    }
                    ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On resume at label 1, result holds the block's value. throwOnFailure is called
                // inside the try, so a failed block still lands in the IOException handler.
                val resumed = label == 1
                if (!resumed) {
                    Coroutines.throwOnFailure(result)
                }
                val outcome: Any? = try {
                    var value: Any? = result
                    if (resumed) {
                        Coroutines.throwOnFailure(result)
                    } else {
                        val probe = capturedValue as Probe
                        val context = probe.context
                        val block = ProbeBlock(probe, collector, null, 0)
                        // The collector is parked in receiver so that it survives the suspension,
                        // and the read at the top of the body gets it back on resume.
                        receiver = collector
                        label = 1
                        value = Coroutines.runInContext(context, block, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    value
                } catch (e: CancellationException) {
                    throw e
                } catch (e: IOException) {
                    // Pick the most specific error kind, also looking at suppressed I/O failures
                    val reason: FailureReason
                    if (e is ReasonedException) {
                        // A ReasonedException already carries its reason, so no classification is
                        // done.
                        reason = e.reason
                    } else {
                        var kind = ErrorClassifier.classify(e)
                        // Suppressed exceptions are only examined when the main kind is one of
                        // genericKinds; a specific kind is kept as it is.
                        if (ErrorClassifier.genericKinds.contains(kind)) {
                            val suppressedKinds = e.suppressed
                                .filterIsInstance<IOException>()
                                .map { ErrorClassifier.classify(it) }
                                .toSet()
                            // The first entry of priorityOrder that any suppressed IOException
                            // classifies as wins. Example: a generic main error with one
                            // suppressed failure whose kind appears in priorityOrder takes that
                            // kind, and with no match the generic kind stays.
                            val preferred = (ErrorClassifier.priorityOrder as Iterable<*>)
                                .firstOrNull { suppressedKinds.contains(it as ErrorKind) } as ErrorKind?
                            if (preferred != null) {
                                kind = preferred
                            }
                        }
                        reason = ClassifiedReason(kind)
                    }
                    ProbeFailure(FailureInfo(reason))
                }
                // receiver is cleared and label set to 2, so a resume after emit only checks the
                // result and ends.
                receiver = null
                label = 2
                if (collector.emit(outcome, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Same shape as body 1, but the EventCollector is bound to a QueryModel.
            6 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Coroutines.throwOnFailure(result)
                } else {
                    Coroutines.throwOnFailure(result)
                    val flow = receiver as ValueFlow
                    val collector = EventCollector(11, (capturedValue as QueryModel))
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Hands the query to the model's onSubmit and stores it in queryState only after
            // onSubmit returns. If onSubmit fails, throwOnFailure rethrows and queryState keeps
            // its old value.
            7 -> {
                val query = capturedValue as String
                val model = receiver as QueryModel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Coroutines.throwOnFailure(result)
                } else {
                    Coroutines.throwOnFailure(result)
                    val onSubmit = model.onSubmit
                    label = 1
                    if (onSubmit.invoke(query, this) === suspended) {
                        return suspended
                    }
                }
                model.queryState.update(query)
                return Unit
            }
            // Collects the stream through a CountingCollector that forwards to the collector in
            // receiver, with a counter starting at 0.
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        throw Failures.nothingReturned(result)
                    }
                    ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                Coroutines.throwOnFailure(result)
                val collector = receiver as Collector
                val counter = IntHolder(0)
                val stream = capturedValue as EventStream
                val forwarder = CountingCollector(14, counter, collector)
                label = 1
                // The return value of collect is not used. The body returns COROUTINE_SUSPENDED,
                // and a resume at label 1 throws the exception built by Failures.nothingReturned.
                stream.collect(forwarder, this)
                return suspended
            }
            9 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Coroutines.throwOnFailure(result)
                } else {
                    Coroutines.throwOnFailure(result)
                    val animatable = (receiver as AnimationHolder).animatable as AnimatedValue
                    // Animates the value held by the AnimationHolder to 0 with the captured spec,
                    // and ends when animateTo returns.
                    val target: Float = 0.0f
                    val spec = capturedValue as AnimSpec
                    label = 1
                    if (AnimatedValue.animateTo(animatable, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Initializes first and then executes the startup task. Because labels 1 and 2 fix
            // this order and throwOnFailure runs on resume, execute starts only after initialize
            // has succeeded.
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            Coroutines.throwOnFailure(result)
                            return Unit
                        }
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Coroutines.throwOnFailure(result)
                } else {
                    Coroutines.throwOnFailure(result)
                    val initializer = receiver as Initializer
                    label = 1
                    if (initializer.initialize(this) === suspended) {
                        return suspended
                    }
                }
                val startup = capturedValue as StartupStep
                label = 2
                if (startup.execute(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Returns whatever service.handle returns, COROUTINE_SUSPENDED included. On resume at
            // label 1, the delivered result becomes the body's result.
            11 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        Coroutines.throwOnFailure(result)
                        outcome = result
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Coroutines.throwOnFailure(result)
                    val service = (receiver as ServiceWrapper).service
                    val request = capturedValue as Request
                    label = 1
                    outcome = service.handle(request, this)
                }
                return outcome
            }
            12 -> {
                // onDone runs once the scan has finished, also when it fails
                val onDone = capturedValue as Action
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failed scan arrives in result. Catching it here lets onDone run
                    // before the failure is rethrown.
                    try {
                        Coroutines.throwOnFailure(result)
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                } else {
                    Coroutines.throwOnFailure(result)
                    try {
                        val scanner = receiver as ItemScanner
                        label = 1
                        if (ItemScanner.scan(scanner, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                }
                // Reached after a successful scan, whether it finished at once or after a resume,
                // so onDone runs once on each path that reaches the scan result.
                onDone.invoke()
                return Unit
            }
            13 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Coroutines.throwOnFailure(result)
                } else {
                    Coroutines.throwOnFailure(result)
                    // The lambda's first argument, stored in receiver by create, is emitted once
                    // to the captured collector.
                    val value = receiver
                    val collector = capturedValue as Collector
                    label = 1
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            14 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Coroutines.throwOnFailure(result)
                    loaded = result
                } else {
                    Coroutines.throwOnFailure(result)
                    val loader = receiver as SuspendFunction0
                    label = 1
                    loaded = loader.invoke(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // Runs only after the loader has returned a value. A loader failure propagates,
                // and nothing is delivered.
                ContentRouter.deliver(loaded as LoadedContent, capturedValue as ContentSink)
                return Unit
            }
            // Same shape as body 1, but the EventCollector is bound to a StateHolder.
            15 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Coroutines.throwOnFailure(result)
                } else {
                    Coroutines.throwOnFailure(result)
                    val flow = receiver as ValueFlow
                    val collector = EventCollector(12, (capturedValue as StateHolder<*>))
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            16 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        Coroutines.throwOnFailure(result)
                        outcome = result
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Coroutines.throwOnFailure(result)
                    val worker = receiver as Worker
                    val context = capturedValue as ExecContext
                    label = 1
                    // The result of Worker.runIn is returned as it is, COROUTINE_SUSPENDED
                    // included.
                    outcome = Worker.runIn(worker, context, this)
                }
                return outcome
            }
            17 -> {
                // Runs body 16 on the background dispatcher
                val context = receiver as ExecContext
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        Coroutines.throwOnFailure(result)
                        outcome = result
                    } else {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Coroutines.throwOnFailure(result)
                    val dispatcher = BackgroundDispatcher.shared
                    // A new instance for body 16 is built with the Worker captured here as its
                    // receiver and the ExecContext passed in as its captured value.
                    val block = VpnTaskCoroutine(capturedValue as Worker, context, null, 16)
                    // The context now lives in the new block, so receiver is cleared before
                    // suspending.
                    receiver = null
                    label = 1
                    outcome = Coroutines.runInContext(dispatcher, block, this)
                }
                return outcome
            }
            18 -> {
                val done = Unit
                // Waits on the host's state flow under an IdleCondition, then removes the
                // composition-context tag from the view, on both normal and exceptional exit.
                val host = receiver as CompositionHost
                val view = capturedValue as View
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0 && label != 1) {
                    ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val resumed = label == 1
                if (!resumed) {
                    Coroutines.throwOnFailure(result)
                }
                try {
                    if (resumed) {
                        Coroutines.throwOnFailure(result)
                    } else {
                        label = 1
                        val outcome = FlowOps.withContext(host.stateFlow, IdleCondition(2, null, 16), this)
                        // outcome is replaced by Unit unless it is COROUTINE_SUSPENDED, so only a
                        // real suspension returns early.
                        if ((if (outcome !== suspended) done else outcome) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Detach the composition context only if the view still points at this host
                    if (ViewTags.compositionContextOf(view) === host) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                // The same tag check runs after normal completion, so the tag is cleared whether
                // the wait ends normally or with an exception.
                if (ViewTags.compositionContextOf(view) === host) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return done
            }
            else -> {
                // Any switchIndex from 19 up reports the captured event string through the
                // EventReporter in receiver. Unlike the other bodies it accepts any label: a
                // resume at label 1 or higher only checks result and returns Unit.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val step = label
                Coroutines.throwOnFailure(result)
                if (step == 0) {
                    val reporter = receiver as EventReporter
                    val event = capturedValue as String
                    label = 1
                    if (EventReporter.report(reporter, event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Builds a new instance with the same switchIndex and captured values, bound to completion.
     * Bodies 5, 8, 13 and 17 take value, the lambda's first argument, into receiver. The others
     * copy the current receiver and ignore value, and bodies 3 and 4 start with receiver null.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (switchIndex) {
            0 -> return VpnTaskCoroutine(receiver, capturedValue, completion, 0)
            1 -> return VpnTaskCoroutine(receiver, capturedValue, completion, 1)
            2 -> return VpnTaskCoroutine(receiver, capturedValue, completion, 2)
            3 -> return VpnTaskCoroutine(capturedValue, completion, 3)
            4 -> return VpnTaskCoroutine(capturedValue, completion, 4)
            5 -> {
                val coroutine = VpnTaskCoroutine(capturedValue, completion, 5)
                coroutine.receiver = value
                return coroutine
            }
            6 -> return VpnTaskCoroutine(receiver, capturedValue, completion, 6)
            7 -> return VpnTaskCoroutine(receiver, capturedValue, completion, 7)
            8 -> {
                val coroutine = VpnTaskCoroutine(capturedValue, completion, 8)
                coroutine.receiver = value
                return coroutine
            }
            9 -> return VpnTaskCoroutine(receiver, capturedValue, completion, 9)
            10 -> return VpnTaskCoroutine(receiver, capturedValue, completion, 10)
            11 -> return VpnTaskCoroutine(receiver, capturedValue, completion, 11)
            12 -> return VpnTaskCoroutine(receiver, capturedValue, completion, 12)
            13 -> {
                val coroutine = VpnTaskCoroutine(capturedValue, completion, 13)
                coroutine.receiver = value
                return coroutine
            }
            14 -> return VpnTaskCoroutine(receiver, capturedValue, completion, 14)
            15 -> return VpnTaskCoroutine(receiver, capturedValue, completion, 15)
            16 -> return VpnTaskCoroutine(receiver, capturedValue, completion, 16)
            17 -> {
                val coroutine = VpnTaskCoroutine(capturedValue, completion, 17)
                coroutine.receiver = value
                return coroutine
            }
            18 -> return VpnTaskCoroutine(receiver, capturedValue, completion, 18)
            else -> return VpnTaskCoroutine(receiver, capturedValue, completion, 19)
        }
    }

    /**
     * Each call makes a new instance through create and starts it with Unit, so this instance's
     * label is never advanced and the same lambda can be invoked many times.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        when (switchIndex) {
            5 -> return (create(scope, completion as Continuation<*>) as VpnTaskCoroutine).invokeSuspend(Unit)
            // Body 8's result is dropped, and COROUTINE_SUSPENDED is returned in its place.
            8 -> {
                (create(scope, completion as Continuation<*>) as VpnTaskCoroutine).invokeSuspend(Unit)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            13 -> return (create(scope, completion as Continuation<*>) as VpnTaskCoroutine).invokeSuspend(Unit)
            17 -> return (create(scope, completion as Continuation<*>) as VpnTaskCoroutine).invokeSuspend(Unit)
            else -> return (create(scope, completion as Continuation<*>) as VpnTaskCoroutine).invokeSuspend(Unit)
        }
    }
}
