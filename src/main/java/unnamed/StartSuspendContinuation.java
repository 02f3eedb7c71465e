package unnamed;

public final class StartSuspendContinuation extends Continuation2 {
  public Object result;
  public final ApiServiceImpl owner;
  public int label;
  public ApiServiceImpl stateOwner;

  public StartSuspendContinuation(ApiServiceImpl mobileApiClient, Continuation2 continuation) {
    super(continuation);
    this.owner = mobileApiClient;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.finishQuickFlow(null, false, this);
  }
}
