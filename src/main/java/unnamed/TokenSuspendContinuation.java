/*
 * Continuation for owner's method a: invokeSuspend stores the result, sets the sign bit of label,
 * then calls owner.a with a null first argument and itself. state and step are not touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenSuspendContinuation extends ContinuationImpl {
   public final vr0 owner;
   public ke6 state;
   public fg2 step;
   public Object result;
   public int label;

   public TokenSuspendContinuation(vr0 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.a(null, (ContinuationImpl)this);
   }
}
