/*
 * Continuation used with SuspendConnector.connectSuspend. On resume it saves the result, sets the
 * top bit of stateFlags, and calls connectSuspend again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReentrantContinuation extends ContinuationImpl {
   public ServerConnectionCache pendingState;
   public Object result;
   public int stateFlags;
   public final SuspendConnector owner;

   public ReentrantContinuation(SuspendConnector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.owner.connectSuspend(null, this);
   }
}
