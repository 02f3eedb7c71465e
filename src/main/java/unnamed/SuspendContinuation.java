package unnamed;

public final class SuspendContinuation extends Continuation2 {
  public PendingValue pending;
  public Object result;
  public int label;

  public final SuspendingTask owner;

  public SuspendContinuation(SuspendingTask owner, Continuation2 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Stores the resumed value and sets label's sign bit before re-entering execute with this
    // continuation.
    this.label |= Integer.MIN_VALUE;
    return this.owner.execute(null, this);
  }
}
