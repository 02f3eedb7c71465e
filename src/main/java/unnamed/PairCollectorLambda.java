/*
 * Three-argument suspend lambda that takes two Boolean values and returns them as a KotlinPair.
 * Each call to invoke builds a fresh instance to hold the two values, so separate calls do not
 * share the first and second fields. For example, invoke(true, false, cont) returns
 * KotlinPair(true, false).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PairCollectorLambda extends CreatingSuspendLambda implements Function3 {
   public final int switchId;
   public boolean first;
   public boolean second;

   public PairCollectorLambda(int arity, Continuation completion, int switchId) {
      super(arity, completion);
      this.switchId = switchId;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      int id = this.switchId;
      Unit unit = Unit.INSTANCE;
      boolean firstValue = (Boolean)arg1;
      boolean secondValue = (Boolean)arg2;
      PairCollectorLambda lambda;
      switch (id) {
         case 0:
            lambda = new PairCollectorLambda(3, (Continuation)arg3, 0);
            lambda.first = firstValue;
            lambda.second = secondValue;
            return lambda.invokeSuspend(unit);
         default:
            lambda = new PairCollectorLambda(3, (Continuation)arg3, 1);
            lambda.first = firstValue;
            lambda.second = secondValue;
            return lambda.invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.switchId) {
         case 0:
            boolean firstValue = this.first;
            boolean secondValue = this.second;
            ResultFontHelpers.d0(result);
            return new KotlinPair(firstValue, secondValue);
         default:
            firstValue = this.first;
            secondValue = this.second;
            ResultFontHelpers.d0(result);
            return new KotlinPair(firstValue, secondValue);
      }
   }
}
