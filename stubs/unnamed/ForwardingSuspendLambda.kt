// ForwardingSuspendLambda is the common part of the stand-ins for kotlin.coroutines.jvm.internal.SuspendLambda
// that Kotlin classes extend (SuspendLambdaBase, SuspendLambda, BaseContinuation, SuspendBlock, CreatingSuspendLambda).
// Kotlin source cannot extend the real class: it is internal, and its invokeSuspend takes a Result<Any?>,
// while these classes override invokeSuspend(Any?) as compiled code does. So this base hands every resumption
// to a real ContinuationImpl (SuspendLambdaFrame), whose own resume loop runs the state machine through
// invokeSuspend and then resumes the completion, dispatched by its interceptor as for the real class.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

abstract class ForwardingSuspendLambda(private val arity: Int, completion: Continuation<*>?) : Continuation<Any?>, CoroutineStackFrame {
    private val frame = SuspendLambdaFrame(this, completion)

    abstract fun invokeSuspend(result: Any?): Any?

    fun getArity(): Int = arity

    override val context: CoroutineContext
        get() = frame.context

    // A callee resumes this lambda; the frame's interceptor dispatches as it does for the real class.
    override fun resumeWith(result: Result<Any?>) = frame.intercepted().resumeWith(result)

    override val callerFrame: CoroutineStackFrame?
        get() = frame.callerFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun toString(): String = "SuspendLambda " + javaClass.name
}
