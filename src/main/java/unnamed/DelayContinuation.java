/*
 * Suspension state for ProbeCheck.delay. On resume it stores the result, sets the sign bit of
 * label, and calls delay again with itself, so the method continues from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
  public final ProbeCheck owner;

  public Object result;

  public int label;

  public DelayContinuation(ProbeCheck probeCheck, ContinuationImpl continuation) {
    super(continuation);
    this.owner = probeCheck;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;

    return this.owner.delay(0L, this);
  }
}
