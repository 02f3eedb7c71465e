// CreatingSuspendLambda stands in for kotlin.coroutines.jvm.internal.SuspendLambda; see ForwardingSuspendLambda
// for why Kotlin classes extend a forwarding base rather than the real class.
package unnamed

import kotlin.coroutines.Continuation

abstract class CreatingSuspendLambda(arity: Int, completion: Continuation<*>?) : ForwardingSuspendLambda(arity, completion) {
    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
