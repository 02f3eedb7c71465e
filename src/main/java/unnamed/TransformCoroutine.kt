/*
 * Runs a flow step as a suspend lambda whose behaviour depends on the constructor used. Kind 0
 * calls gate.transform with the collector and the state given at construction. Kind 1 takes the
 * AppScope passed to create as its state and collects gate.upstream through a ForwardingCollector
 * built from a new holder, that scope, the gate and the collector. invoke always starts a fresh
 * coroutine from create. invokeSuspend suspends at most once, and step 1 only checks the resumed
 * result.
 */
package unnamed

import kotlin.coroutines.Continuation

class TransformCoroutine : BaseContinuation, Function2<Any?, Any?, Any?>
{
    constructor(gate : ChannelGate, collector : Emitter, state : Any?, completion : Continuation<*>?) : super(2, completion)
    {
        this.kind = 0
        this.gate = gate
        this.collector = collector
        this.state = state
    }

    constructor(gate : ChannelGate, collector : Emitter, completion : Continuation<*>?) : super(2, completion)
    {
        this.kind = 1
        this.gate = gate
        this.collector = collector
    }

    override fun create(value : Any?, completion : Continuation<*>) : Continuation<*>
    {
        return when (kind) {
            // Kind 0 ignores value and reuses the stored state; kind 1 stores value, the scope, as
            // state for the collect branch.
            0 -> TransformCoroutine(gate, collector, state, completion)
            else ->
            {
                val coroutine = TransformCoroutine(gate, collector, completion)
                coroutine.state = value
                coroutine
            }
        }
    }

    override fun invoke(first : Any?, second : Any?) : Any?
    {
        val scope		= first as AppScope
        val completion	= second as Continuation<*>

        return when (kind) {
            0 -> (create(scope, completion) as TransformCoroutine).invokeSuspend(Unit)
            else -> (create(scope, completion) as TransformCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result : Any?) : Any?
    {
        var outcome : Any? = Unit
        val suspended = SuspendState.COROUTINE_SUSPENDED

        when (kind)
        {
            0 ->
            {
                when(step)
                {
                    0 ->
                    {
                        Coroutines.throwOnFailure(result)

                        val transform	= gate.transform
                        val current		= state

                        // step moves to 1 before the call that may suspend, so a resume goes to
                        // the check-only branch.
                        step = 1

                        if(transform.invoke(collector, current, this) === suspended)
                        {
                            outcome = suspended
                        }
                    }
                    1 ->
                    {
                        Coroutines.throwOnFailure(result)
                    }
                    else ->
                    {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
            }
            else ->
            {
                when(step)
                {
                    0 ->
                    {
                        Coroutines.throwOnFailure(result)

                        val scope		= state as AppScope
                        // A new ValueHolder is made on each run and shared only with the
                        // ForwardingCollector.
                        val holder		= ValueHolder(0)
                        val upstream	= gate.upstream
                        val forwarding	= ForwardingCollector(holder, scope, gate, collector, 0)

                        step = 1

                        if(upstream.collect(forwarding, this) === suspended)
                        {
                            outcome = suspended
                        }
                    }
                    1 ->
                    {
                        Coroutines.throwOnFailure(result)
                    }
                    else ->
                    {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
            }
        }

        return outcome
    }

    /**
     * kind is fixed by the constructor: 0 when a state is given, 1 when create fills the state in
     * later.
     */
    private	val	kind		: Int
    private	var	step		: Int = 0
    private	var	state		: Any? = null
    private	val	gate		: ChannelGate
    private	val	collector	: Emitter
}
