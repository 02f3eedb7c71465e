// Stand-in for the effect block of Compose runtime's produceState (a compiled suspend lambda, kind 2 of the library's
// merged lambdas): runs the producer with the produced state as its scope, in the effect's coroutine.
package unnamed

import kotlin.coroutines.Continuation

class StateProducer(
    val producer: Function2<Any?, Any?, Any?>,
    val state: MutableValue,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = producer.invoke(state, continuation)
}
