/*
 * Continuation for ApiServiceImpl.submitProblemReport: each resume stores the result, sets the
 * sign bit of label, and calls that method again with a null request and itself, so ApiException
 * can surface here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueSuspendContinuation extends ContinuationImpl {
   public final ApiServiceImpl owner;
   public ProblemReportRequest state;
   public Object result;
   public int label;

   public ValueSuspendContinuation(ApiServiceImpl owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) throws ApiException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.submitProblemReport((ProblemReportRequest)null, (ContinuationImpl)this);
   }
}
