/*
 * A continuation frame for ApiServiceImpl.startEmailFlow. On resumption it records the result,
 * sets the top bit of stateFlags and calls startEmailFlow again with null arguments and itself, so
 * the resumed call reads its state from this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {

  public ApiServiceImpl scope;
  public Object result;
  public int stateFlags;
  public final ApiServiceImpl owner;

  public SuspendingCall(ApiServiceImpl owner, ContinuationImpl downstream) {
    super(downstream);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    stateFlags |= 1 << 31;
    return owner.startEmailFlow(null, null, null, this);
  }
}
