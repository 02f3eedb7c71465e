/*
 * Suspension frame for StateMachine.compressBitmap: invokeSuspend records the resumed value and
 * re-enters compressBitmap with this same frame, which carries the label and result between calls.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CompressBitmapContinuation extends ContinuationImpl {
   public ContinuationState result;
   public Object resultValue;
   public int label;
   public final StateMachine stateMachine;

   public CompressBitmapContinuation(StateMachine machine, ContinuationImpl completion) {
      super(completion);
      this.stateMachine = machine;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // Stored before re-entry so compressBitmap finds it in this frame.
      this.resultValue = value;
      // the sign bit marks the call as a resumption
      this.label |= -2147483648;
      return this.stateMachine.compressBitmap(this);
   }
}
