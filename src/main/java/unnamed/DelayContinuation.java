package unnamed;

public final class DelayContinuation extends Continuation2 {
  public final ProbeCheck owner;

  public Object result;

  public int label;

  public DelayContinuation(ProbeCheck probeCheck, Continuation2 continuation) {
    super(continuation);
    this.owner = probeCheck;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;

    return this.owner.delay(0L, this);
  }
}
