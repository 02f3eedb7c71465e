/*
 * Suspension state for ApiServiceImpl.finishQuickFlow that carries a second ApiServiceImpl
 * reference across the suspension. Resuming stores the result, sets label's sign bit, and calls
 * finishQuickFlow again with null, false and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartSuspendContinuation extends ContinuationImpl {
  public Object result;
  public final ApiServiceImpl owner;
  public int label;
  public ApiServiceImpl stateOwner;

  public StartSuspendContinuation(ApiServiceImpl mobileApiClient, ContinuationImpl continuation) {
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
