package unnamed;

public final class ResumeContinuation extends Continuation2 {
   public Object value;
   public int state;
   public final SuspendingSource handler;

   public ResumeContinuation(SuspendingSource source, Continuation2 completion) {
      super(completion);
      this.handler = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.state |= Integer.MIN_VALUE;
      this.handler.collect(null, this);
      return CoroutineStates.COROUTINE_SUSPENDED;
   }
}
