/*
 * Coroutine body that takes a ScopedDensity receiver, which create stores in value, and passes it
 * with the stored scope, source, fetcher and collector to StateCollectors.collectStates, finishing
 * with Unit. invoke makes a fresh copy through create and starts it at label 0. Label 1 is the
 * resume point after collectStates suspended, and any other label fails.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope as ScopeHandle

class SuspendCollector : ScopedSuspendLambda, BinaryFunction {

    var label: Int = 0
    var value: Any? = null
    val scope: ScopeHandle
    val stateSource: RouteSource
    val fetcher: ComposableFunction
    val collector: UnaryFunction

    constructor(
        scope: ScopeHandle,
        stateSource: RouteSource,
        fetcher: ComposableFunction,
        collector: UnaryFunction,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.scope = scope
        this.stateSource = stateSource
        this.fetcher = fetcher
        this.collector = collector
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ensureSuccess(result)
        } else {
            ensureSuccess(result)
            val density = value as ScopedDensity
            // label is set before the call so that a resume after suspension takes the first
            // branch, which only checks the result and returns Unit.
            label = 1
            val collected = StateCollectors.collectStates(
                density, scope, stateSource, fetcher, collector, this
            )
            val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
            if (collected === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        // Each invocation runs on its own copy, so label and value are never shared between runs
        // started from this instance.
        val copy = SuspendCollector(scope, stateSource, fetcher, collector, completion)
        copy.value = value
        return copy
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ScopedDensity?, p2 as Continuation<Any?>?) as SuspendCollector).invokeSuspend(Unit)
    }
}
