/*
 * Suspension state for FlowOwner.collect that also keeps a key and a lock state across the
 * suspension. On resume it records the result, sets label's sign bit, and calls collect again with
 * null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
  public Object key;
  public LockState mutex;
  public final FlowOwner owner;
  public Object result;
  public int label;

  public FlowContinuation(FlowOwner flowOwner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = flowOwner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.collect(null, this);
  }
}
