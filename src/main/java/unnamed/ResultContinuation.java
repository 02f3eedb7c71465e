/*
 * Suspension state for ResultSource.resolve that carries a StateRef across the suspension.
 * Resuming stores the result, sets label's sign bit, and calls resolve again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
  public final ResultSource owner;
  public Object result;
  public int label;
  public StateRef state;

  public ResultContinuation(ResultSource resultSource, ContinuationImpl continuation) {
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
