package unnamed;

public final class ValueSuspendContinuation extends k41 {
   public final ApiServiceImpl owner;
   public ProblemReportRequest state;
   public Object result;
   public int label;

   public ValueSuspendContinuation(ApiServiceImpl owner, k41 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) throws ApiException {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.submitProblemReport((ProblemReportRequest)null, (k41)this);
   }
}
