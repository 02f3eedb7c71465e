package unnamed;

// Continuation for BootstrapWork.execute that keeps its intermediate state.
public final class SuspendCallContinuation extends k41 {
  public Ref ref;
  public Object result;
  public final BootstrapWork work;
  public int label;

  public SuspendCallContinuation(BootstrapWork work, k41 completion) {
    super(completion);
    this.work = work;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.work.execute(null, null, null, null, null, this);
  }
}
