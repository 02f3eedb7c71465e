package unnamed;

public final class ResultContinuation extends Continuation2 {
  public final ResultSource owner;
  public Object result;
  public int label;
  public StateRef state;

  public ResultContinuation(ResultSource resultSource, Continuation2 continuation) {
    super(continuation);
    this.owner = resultSource;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.resolve(null, this);
  }
}
