// SuspendBlock stands in for kotlin.coroutines.jvm.internal.SuspendLambda (a name given per file); see ForwardingSuspendLambda
// for why Kotlin classes extend a forwarding base rather than the real class.
package unnamed

import kotlin.coroutines.Continuation

abstract class SuspendBlock(arity: Int, completion: Continuation<*>?) : ForwardingSuspendLambda(arity, completion) {
    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
