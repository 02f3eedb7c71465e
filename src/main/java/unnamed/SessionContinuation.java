/*
 * Suspension state for ApiServiceImpl.loginWithPassword that keeps a second ApiServiceImpl
 * reference across the suspension. On resume it stores the result, sets label's sign bit, and
 * calls loginWithPassword again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
  public ApiServiceImpl stateOwner;
  public final ApiServiceImpl owner;
  public Object result;
  public int label;

  public SessionContinuation(ApiServiceImpl mobileApiClient, ContinuationImpl continuation) {
    super(continuation);
    this.owner = mobileApiClient;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.loginWithPassword(null, null, this);
  }
}
