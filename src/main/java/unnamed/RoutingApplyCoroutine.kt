/*
 * Applies the stored routing profile as one guarded transaction and returns an Outcome wrapping
 * Unit or a FailedResult, rather than throwing for most failures. It first awaits any pending
 * work, notifies onApply and claims transactionActive. It then checks the manager's preconditions,
 * reads the profile text, decodes it as a RoutingPolicy, opens the journal and hands a set of step
 * lambdas to the transaction runner. Labels 1 to 3 mark resumes after the await, the read and the
 * run, and the fields keep what each resume needs.
 */
package unnamed

import android.util.Log
import com.lanbemex.vpn.tunnel.BoxService
import kotlin.coroutines.Continuation

class RoutingApplyCoroutine(private val manager : RoutingManager, completion : Continuation<*>?) : BaseContinuation(2, completion), Function2<Any?, Any?, Any?>
{
    /**
     * The stage holder is kept so a resume at label 2 or 3 still logs the stage reached.
     */
    private var	stage			: ValueHolder						? = null

    /**
     * activeManager, savedScope and savedCount only need to last across the profile read.
     */
    private var	activeManager	: RoutingManager					? = null

    private var	savedScope		: AppScope							? = null

    private var	savedCount		: Int								= 0

    private var	step			: Int								= 0

    private var	scope			: Any								? = null

    override fun create(value : Any?, completion : Continuation<*>) : Continuation<*>
    {
        val	coroutine	= RoutingApplyCoroutine(manager, completion)

        coroutine.scope = value

        return coroutine
    }

    override fun invoke(first : Any?, second : Any?) : Any?
    {
        return (create(first as AppScope, second as Continuation<*>) as RoutingApplyCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result : Any?) : Any?
    {
        var			currentScope	= scope as AppScope?
        val			suspended		= SuspendState.COROUTINE_SUSPENDED
        val			label			= step

        when(label)
        {
            0 ->
            {
                Coroutines.throwOnFailure(result)

                val pending = manager.pendingWork.get() as kotlinx.coroutines.Deferred<*>?
                if(pending != null)
                {
                    scope = currentScope
                    step = 1
                    // step becomes 1 before awaiting, so the resume goes straight to the apply
                    // path; with no pending work that path runs at once on label 0.
                    if(pending.await(this) === suspended)
                    {
                        return suspended
                    }
                }
            }
            1 ->
            {
                Coroutines.throwOnFailure(result)
            }
            2, 3 ->
            {
            }
            else ->
            {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")

                return null
            }
        }

        if(label == 0 || label == 1)
        {
            // onApply fires before the busy check, so it runs even when another transaction holds
            // the flag.
            manager.onApply.invoke(ApplyReason.USER_APPLY)

            // Only one transaction may hold transactionActive. A second caller gets
            // Outcome(FailedResult(RoutingBusyException)) at once, and the holder's flag is left
            // set.
            if(!manager.transactionActive.compareAndSet(false, true))
            {
                return Outcome(FailedResult(RoutingBusyException("routing transaction busy")))
            }
        }

        val outcome : Any = try
        {
            val currentStage : ValueHolder

            if(label == 0 || label == 1)
            {
                currentStage = ValueHolder(0)
                currentStage.value = RoutingStage.DRAFT
            }
            else
            {
                currentStage = stage!!
            }

            val attempt : Any = try
            {
                if(label != 3)
                {
                    val routing		: RoutingManager
                    val count		: Int
                    val profileText	: Any?

                    if(label == 2)
                    {
                        count = savedCount
                        currentScope = savedScope
                        routing = activeManager!!

                        Coroutines.throwOnFailure(result)

                        profileText = result
                    }
                    else
                    {
                        routing = manager

                        // These throws are caught by the inner try and come back as a
                        // FailedResult. Example: a locked manager on label 0 logs stage DRAFT with
                        // the trace, clears transactionActive and returns Outcome(FailedResult).
                        if(routing.locked.get() || !routing.profileStore.isQualified())
                        {
                            throw IllegalStateException("routing profile unqualified")
                        }
                        if(!(routing.profileStore.service as BoxService).runningTunnelTakesRules())
                        {
                            throw IllegalStateException("running tunnel has no managed peer")
                        }
                        if(routing.recovery.get() != null)
                        {
                            throw IllegalStateException("routing recovery in progress")
                        }

                        val store = routing.profileStore

                        // Everything the label-2 resume uses is saved before read, because this
                        // frame's locals are gone if read suspends.
                        scope = null
                        stage = currentStage
                        activeManager = routing
                        savedScope = currentScope
                        savedCount = 0
                        step = 2

                        profileText = (store.reader as ProfileReader).read(this)
                        if(profileText === suspended)
                        {
                            return suspended
                        }

                        count = 0
                    }

                    val json		= profileText as String
                    val codec		= routing.json
                    val profile		= codec.decode(RoutingPolicy.serializer() as kotlinx.serialization.DeserializationStrategy<*>, json) as RoutingPolicy

                    currentStage.value = RoutingStage.JOURNAL

                    routing.openJournal()

                    // A missing peer fails after the journal is opened, so it is logged at stage
                    // JOURNAL.
                    val peer		= routing.peer ?: throw IllegalArgumentException("Required value was null.")

                    currentStage.value = RoutingStage.TRANSACTION

                    val applied		= ValueHolder(0)
                    val runner		= routing.transactions
                    val onRollback	= IndexedLambda(5, routing)
                    val first		= IndexedLambda(2, currentScope, peer)
                    val second		= IndexedLambda(3, peer)
                    val applyStep	= ApplyStep(applied, routing, json, profile, null)
                    val profileStep	= ProfileLambda(routing, json, profile, null, 3)
                    val appliedCheck	= IndexedLambda(1, applied)
                    val finish		= IndexedLambda(currentScope, profile, peer)

                    // Only the stage holder and count must last across the run, since the label-3
                    // resume just checks the result.
                    scope = null
                    stage = currentStage
                    activeManager = null
                    savedScope = null
                    savedCount = count
                    step = 3

                    // Returning the suspended marker from inside the try skips the flag reset
                    // below, so transactionActive stays held until the label-3 resume finishes.
                    if(runner.run(onRollback, first, second, applyStep, profileStep, appliedCheck, finish, this) === suspended)
                    {
                        return suspended
                    }
                }
                else
                {
                    // A failure delivered to the label-3 resume is thrown here and becomes a
                    // FailedResult in the catch below.
                    Coroutines.throwOnFailure(result)
                }

                Unit
            }
            catch (th : Throwable)
            {
                FailedResult(th)
            }

            val error = Outcome.exceptionOrNull(attempt)
            if(error != null)
            {
                // Logging is guarded so an error while building the trace cannot replace the
                // result being returned.
                try
                {
                    val stageName	= currentStage.value
                    val trace		= error.stackTraceToString()

                    Log.d("MyWayRouting", "apply failed stage=" + stageName + " " + trace)
                }
                catch (ignored : Throwable)
                {
                }
            }

            attempt
        }
        catch (th : Throwable)
        {
            // Anything thrown outside the inner try still releases the flag and notifies the
            // listener before it propagates.
            manager.transactionActive.set(false)
            manager.listener.onTransactionFinished(manager)

            throw th
        }

        // Normal completion releases the flag and notifies the listener, then wraps Unit or the
        // FailedResult in an Outcome.
        manager.transactionActive.set(false)
        manager.listener.onTransactionFinished(manager)

        return Outcome(outcome)
    }
}
