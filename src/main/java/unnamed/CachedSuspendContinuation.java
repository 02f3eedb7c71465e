package unnamed;

public final class CachedSuspendContinuation extends k41 {
   public final yh0 owner;
   public Object result;
   public int label;

   public CachedSuspendContinuation(yh0 owner, k41 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.c((k41)this);
   }
}
