// xu5 stands in for kotlin.coroutines.jvm.internal.SuspendLambda (its obfuscated name); see ForwardingSuspendLambda
// for why Kotlin classes extend a forwarding base rather than the real class.
package unnamed

import kotlin.coroutines.Continuation

abstract class xu5(arity: Int, completion: Continuation<*>?) : ForwardingSuspendLambda(arity, completion) {
    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
