/*
 * Continuation for owner's suspend method c: invokeSuspend saves the resumed result, sets label's
 * sign bit, then calls owner.c again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CachedSuspendContinuation extends ContinuationImpl {
   public final yh0 owner;
   public Object result;
   public int label;

   public CachedSuspendContinuation(yh0 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.c((ContinuationImpl)this);
   }
}
