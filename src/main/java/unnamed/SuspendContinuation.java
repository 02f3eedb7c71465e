/*
 * Continuation for SuspendingTask.execute: it stores the resumed result and re-enters execute with
 * itself. It keeps the pending value and state label across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
  public PendingValue pending;
  public Object result;
  public int label;

  public final SuspendingTask owner;

  public SuspendContinuation(SuspendingTask owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit of label is set before re-entering execute, marking this call as a resumption.
    this.label |= Integer.MIN_VALUE;
    return this.owner.execute(null, this);
  }
}
