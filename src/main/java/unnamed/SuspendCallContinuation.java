/*
 * invokeSuspend stores the resumed result, sets the sign bit of label, and re-enters
 * AccountStore.bootstrapDevice with the fixed arguments null, false, 0, false and null, passing
 * this object as the continuation. ref is kept between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for AccountStore.bootstrapDevice that keeps its intermediate state.
public final class SuspendCallContinuation extends ContinuationImpl {
  public Ref ref;
  public Object result;
  public final AccountStore work;
  public int label;

  public SuspendCallContinuation(AccountStore work, ContinuationImpl completion) {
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
