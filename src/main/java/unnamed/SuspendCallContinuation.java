package unnamed;

// Continuation for AccountStore.bootstrapDevice that keeps its intermediate state.
public final class SuspendCallContinuation extends k41 {
  public Ref ref;
  public Object result;
  public final AccountStore work;
  public int label;

  public SuspendCallContinuation(AccountStore work, k41 completion) {
    super(completion);
    this.work = work;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.work.bootstrapDevice(null, false, 0L, false, null, this);
  }
}
