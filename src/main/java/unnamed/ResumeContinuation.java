/*
 * Continuation used while SuspendingSource.collect is suspended. On resumption it stores the
 * result, sets the top bit of state and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public Object value;
   public int state;
   public final SuspendingSource handler;

   public ResumeContinuation(SuspendingSource source, ContinuationImpl completion) {
      super(completion);
      this.handler = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.state |= Integer.MIN_VALUE;
      this.handler.collect(null, this);
      // Always reports suspended to its caller; work carries on only through the collect call
      // above.
      return CoroutineStates.COROUTINE_SUSPENDED;
   }
}
