/*
 * A continuation that holds a saved owner, a result and a label; on resumption it stores the
 * value, sets the top bit of label, and re-enters outer.process.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
  public SuspendHost savedOwner;
  public Object result;
  public int label;
  public final SuspendHost outer;

  public SuspendContinuation2(SuspendHost host, ContinuationImpl continuation2) {
    super(continuation2);
    this.outer = host;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The two null arguments mean that process finds its state in this continuation and not in its
    // parameters.
    this.label |= 0x80000000;
    return this.outer.process(null, null, this);
  }
}
