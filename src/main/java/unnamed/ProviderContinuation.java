/*
 * invokeSuspend stores the resumed result, sets the sign bit of label, and re-enters
 * selectCandidate with null for both parameters and this object as the continuation. plan and
 * candidate are the fields kept between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for AutoConnectCoordinator.selectCandidate that keeps its intermediate state.
public final class ProviderContinuation extends ContinuationImpl {
  public AutoConnectPlan plan;
  public AutomaticConnectionCandidate candidate;
  public Object result;
  public final AutoConnectCoordinator holder;
  public int label;

  public ProviderContinuation(AutoConnectCoordinator holder, ContinuationImpl completion) {
    super(completion);
    this.holder = holder;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.holder.selectCandidate(null, null, this);
  }
}
