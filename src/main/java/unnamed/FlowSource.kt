package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A cold or hot flow (kotlinx.coroutines.flow.Flow) as the state machines name it. */
typealias FlowSource = Flow<Any?>

/**
 * collect in its compiled form, for a state machine that passes its own frame: answers
 * COROUTINE_SUSPENDED and later resumes [frame], or answers Unit when the flow completed at once.
 */
fun Flow<Any?>.collect(collector: FlowCollector<Any?>, frame: Continuation<Any?>): Any? {
    val source = this
    val block: suspend () -> Any? = { source.collect(collector) }
    return block.startCoroutineUninterceptedOrReturn(frame)
}
