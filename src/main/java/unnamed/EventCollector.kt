/*
 * Dispatches each value emitted into this collector to one handler, chosen by the kind fixed at
 * construction, with target cast to the type that handler needs. Kinds 0 to 11 each have a branch,
 * and every other kind falls to the load-result relay. emit hands its own continuation to
 * emitBody. A handler that returns COROUTINE_SUSPENDED makes emit suspend until that continuation
 * is resumed, while Unit lets the emitter go on at once. Only kinds 4, 6 and 10 can return the
 * suspended marker, by forwarding to another collector, triggering a sync or fetching route
 * status; onRouteState keeps its progress in a RouteCollectContinuation.
 */
package unnamed

import android.os.Build
import android.view.View
import com.google.firebase.messaging.FirebaseMessaging
import com.lanbemex.vpn.MainActivity
import com.lanbemex.vpn.tunnel.LanbeMexService
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class EventCollector(val kind : Int, val target : Any) : Emitter
{
    // FlowCollector's emit, handed to the compiled-form body below with this call's continuation.
    override suspend fun emit(value : Any?)
    {
        // The handler's return value is passed straight back, so a COROUTINE_SUSPENDED from
        // emitBody suspends emit and any other value completes it without a dispatch.
        suspendCoroutineUninterceptedOrReturn<Any?> { completion -> emitBody(value, completion) }
    }

    fun emitBody(value : Any?, completion : Continuation<*>) : Any?
    {
        when(kind)
        {
            0 ->
            {
                val helper = target as InputMethodHelper

                // The handwriting call is made only on API 34 and newer; on older devices this
                // kind does nothing and completes with Unit.
                if(Build.VERSION.SDK_INT >= 34)
                {
                    helper.inputMethodManager().startStylusHandwriting(helper.view as View)
                }

                return Unit
            }
            1 ->
            {
                val	fm	= target as FirebaseMessaging

                // When fm.d.G() returns false the failure is built with TaskUtils.failWith and
                // nothing is scheduled; otherwise a MessagingTokenTask with a fresh
                // PendingTaskImpl is handed to fm.g.execute.
                if(fm.d.G() == false)
                {
                    TaskUtils.failWith(IllegalStateException("API disabled. " +
                    "Please enable it by adding {@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" android:value=\"true\" />} to your app's manifest."))
                }
                else
                {
                    val	completionSource	= PendingTaskImpl()

                    fm.g.execute(MessagingTokenTask(5, fm, completionSource))
                }

                return Unit
            }
            2 ->
            {
                val event		= value as FailureHolderValue?
                val handlers	= target as ResultHandlers

                if(event != null)
                {
                    try
                    {
                        // A Success reaches successHandler only when successFilter returns true; a
                        // failure goes to failureHandler first and then to failureListener; a null
                        // event or any other type runs nothing.
                        if(event is Success)
                        {
                            if((handlers.successFilter as FunctionReference).invoke(event) as Boolean)
                            {
                                (handlers.successHandler as Function1<Any?, Any?>).invoke(event)
                            }
                        }
                        else if(event is FailureResult)
                        {
                            (handlers.failureHandler as Function1<Any?, Any?>).invoke(event)
                            (handlers.failureListener as FunctionReference).invoke(event)
                        }
                    }
                    catch (e : CancellationException)
                    {
                        // Cancellation is rethrown so the collecting coroutine still stops;
                        // kotlinx.coroutines' CancellationException is this same class on the JVM.
                        // Any other throwable, including one from the filter, goes to errorHandler
                        // together with the event.
                        throw e
                    }
                    catch (th : Throwable)
                    {
                        (handlers.errorHandler as Function2<Any?, Any?, Any?>).invoke(event, th)
                    }
                }

                return Unit
            }
            3 ->
            {
                val			event	= value as StateEvent
                val			events	= target as EventList

                // The three adding types put the event itself in the list, while the removal types
                // remove the object held in event.origin; a StateEvent of any other subtype leaves
                // the list unchanged.
                when(event)
                {
                    is EventAdd ->
                    {
                        events.add(event)
                    }
                    is EventRemoveA ->
                    {
                        events.remove(event.origin)
                    }
                    is EventAddB ->
                    {
                        events.add(event)
                    }
                    is EventRemoveB ->
                    {
                        events.remove(event.origin)
                    }
                    is PayloadSource ->
                    {
                        events.add(event)
                    }
                    is PayloadWrapper ->
                    {
                        events.remove(event.origin)
                    }
                    is EventRemoveC ->
                    {
                        events.remove(event.origin)
                    }
                }

                return Unit
            }
            4 ->
            {
                val			item		= value as EmitItem
                val			forwarder	= target as ItemForwarder
                val			items		= forwarder.items
                var			outcome		: Any? = Unit

                // StartItem and UpdateItem go to forwarder.items unchanged, SignalItem sends Unit
                // to forwarder.signals, and other items are dropped. A suspended marker from
                // either downstream emit is returned, so this emit waits until that downstream
                // resumes completion.
                if(item is StartItem)
                {
                    val emitted = items.emit(item, completion)
                    if(emitted === SuspendState.COROUTINE_SUSPENDED)
                    {
                        outcome = emitted
                    }
                }
                else if(item is UpdateItem)
                {
                    val emitted = items.emit(item, completion)
                    if(emitted === SuspendState.COROUTINE_SUSPENDED)
                    {
                        outcome = emitted
                    }
                }
                else if(item is SignalItem)
                {
                    val emitted = forwarder.signals.emit(Unit, completion)
                    if(emitted === SuspendState.COROUTINE_SUSPENDED)
                    {
                        outcome = emitted
                    }
                }

                return outcome
            }
            5 ->
            {
                val			id			= (value as Number).toLong()
                val			controller	= target as ReconnectController

                // Example: with lastTimeoutValue 7, emitting 7 does nothing and emitting 8 calls
                // reset; toLong makes an Int 7 and a Long 7 compare equal.
                if(id != controller.lastTimeoutValue)
                {
                    controller.reset()
                }

                return Unit
            }
            6 ->
            {
                val			controller	= target as SyncController
                var			outcome		: Any? = Unit

                // Nothing is triggered once the snapshot is a CompletedState; otherwise trigger
                // runs with true and may suspend this emit.
                if(controller.stateHolder.snapshot() !is CompletedState)
                {
                    val started = SyncController.trigger(controller, true, completion)
                    if(started === SuspendState.COROUTINE_SUSPENDED)
                    {
                        outcome = started
                    }
                }

                return outcome
            }
            7 ->
            {
                val			command		= value as AutoTestCommand
                val			activity	= target as MainActivity
                val			stopTunnel	= CallableReference(0, activity, MainActivity::class.java, "stopTunnel", "stopTunnel()V", 0, 4)
                val			manager		= activity.getTunnelController()
                val			connect		= FunctionReference(1, manager, ConnectionManager::class.java, "connectFromAutoTest", "connectFromAutoTest\$app(Lcom/lanbemex/vpn/ui/autotest/AutoTestCommand\$Connect;)V", 0, 1)

                if(command is StopCommand)
                {
                    val session	= command.session as AutoTestSession
                    val stage	= session.stage as AtomicInteger

                    // The compare-and-set from 0 to 1 lets only the first StopCommand for a
                    // session dispatch; any stop arriving after stage has left 0 does nothing.
                    if(stage.compareAndSet(0, 1))
                    {
                        try
                        {
                            val active		= session.active
                            val dispatcher	= session.dispatcher as CommandDispatcher

                            // The flag given to dispatch and the index given to CommandCallback
                            // both follow session.active: true goes with 0, false with 1.
                            if(active)
                            {
                                dispatcher.dispatch(true, CommandCallback(session, stopTunnel, 0))
                            }
                            else
                            {
                                dispatcher.dispatch(false, CommandCallback(session, stopTunnel, 1))
                            }
                        }
                        catch (e : CancellationException)
                        {
                            // On cancellation the stage moves from 1 to 3 and session.completion
                            // is completed with null.
                            stage.compareAndSet(1, 3)
                            (session.completion as CompletionSignal).complete(null)
                        }
                    }
                }
                else if(command is ConnectRequest)
                {
                    try
                    {
                        val dispatcher	= (command.session as AutoTestSession).dispatcher
                        // The connect reference is wrapped twice: IndexedLambda 20 pairs it with
                        // the command, and IndexedLambda 23 pairs the command with that callback
                        // for dispatcher.connect. A CancellationException here is caught and the
                        // emit still returns Unit.
                        val callback	= IndexedLambda(20, connect, command)

                        dispatcher.connect(command, IndexedLambda(23, command, callback))
                    }
                    catch (e : CancellationException)
                    {
                    }
                }
                else
                {
                    WhenBranches.noMatch()

                    return null
                }

                return Unit
            }
            8 ->
            {
                val			fraction	= (value as Number).toFloat()
                val			holder		= target as ProgressHolder

                holder.progress.setFraction(fraction)

                return Unit
            }
            9 ->
            {
                val			service	= target as LanbeMexService

                service.serviceMain.post(ServiceRunnable(service, 3))

                return Unit
            }
            10 ->
            {
                return onRouteState(value as RouteSource, completion)
            }
            11 ->
            {
                val			routeState	= value as RouteSource
                val			model		= target as ProfileSelectionModel
                val			pending		= model.pendingValue
                val			selected	= model.selectedValue

                // For ActiveNetworkState the name is the first non-null of the pending value, the
                // selected value and the default entry's name. Example: pending null and selected
                // "home" writes "home" back to selected.
                if(routeState == ActiveNetworkState.INSTANCE)
                {
                    var name	= pending.getValue() as String?
                    if(name == null)
                    {
                        name = selected.getValue() as String?
                        if(name == null)
                        {
                            name = ((model.defaults.state as ObservableValue).value as NamedEntry).name()
                        }
                    }

                    selected.update(name)
                }
                else if(routeState != InitialState.INSTANCE && routeState !is ConnectionNotice)
                {
                    if(routeState != RouteViewOptions.INSTANCE && routeState != IdleRouteState.INSTANCE)
                    {
                        WhenBranches.noMatch()

                        return null
                    }
                }
                else
                {
                    selected.update(null)
                    pending.update(null)
                }

                return Unit
            }
            else ->
            {
                val			event	= value as LoadEvent
                val			relay	= target as ResultRelay

                // For a LoadedResult the raw payload is wrapped in a PayloadHandle, stored in
                // latest and delivered inside a new LoadedResult; other events are delivered as
                // they are. Holding relay.lock keeps storing latest and delivering it together
                // across concurrent emitters.
                synchronized(relay.lock)
                {
                    if(event is LoadedResult)
                    {
                        val payload	= event.payload as RawPayload
                        val	handle	= PayloadHandle(payload)

                        relay.latest = handle

                        relay.deliver(LoadedResult(handle))
                    }
                    else
                    {
                        relay.deliver(event)
                    }
                }

                return Unit
            }
        }
    }

    // Handles kind 10. It fetches the status for the route state, writes it into the primary,
    // secondary and flag states, then sets activeState. Label 0 is a fresh call, label 1 a resume
    // after fetchStatus, and any other label is an illegal-state error.
    fun onRouteState(routeState : RouteSource, completion : Continuation<*>) : Any?
    {
        val		model			= target as RouteStatusModel
        val		continuation	: RouteCollectContinuation

        // Reuse the continuation when this call resumes after a suspension
        if(completion is RouteCollectContinuation && (completion.label and Int.MIN_VALUE) != 0)
        {
            // The sign bit of label marks a resume; clearing it restores the plain label, e.g. a
            // stored Int.MIN_VALUE + 1 becomes 1.
            completion.label = completion.label - Int.MIN_VALUE
            continuation = completion
        }
        else
        {
            continuation = RouteCollectContinuation(this, completion)
        }

        var		result		= continuation.result
        val		label		= continuation.label
        var		state		= routeState
        var		active		= true

        if(label != 0)
        {
            if(label != 1)
            {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")

                return null
            }

            // On resume the state saved before suspending replaces the argument, since the fetched
            // status belongs to that state.
            state = continuation.routeState

            Coroutines.throwOnFailure(result)
        }
        else
        {
            Coroutines.throwOnFailure(result)

            // The state and label 1 are stored before fetchStatus runs, so a resume from inside it
            // finds them already in place.
            continuation.routeState = state
            continuation.label = 1

            result = RouteStatusModel.fetchStatus(model, state, continuation)
            if(result === SuspendState.COROUTINE_SUSPENDED)
            {
                return result
            }
        }

        val		status	= result as RouteStatus

        model.primaryState.update(status.primary)
        model.secondaryState.update(status.secondary)
        model.flagState.updateState(null, status.flag)

        // activeState ends true only for InitialState and ConnectionNotice. RouteViewOptions,
        // ActiveNetworkState and IdleRouteState give false; e.g. IdleRouteState updates the three
        // states from the status, then sets activeState to false.
        if(state != InitialState.INSTANCE && state !is ConnectionNotice)
        {
            if(state != RouteViewOptions.INSTANCE && state != ActiveNetworkState.INSTANCE && state != IdleRouteState.INSTANCE)
            {
                WhenBranches.noMatch()

                return null
            }

            active = false
        }

        model.activeState.updateState(null, active)

        return Unit
    }
}
