/*
 * A continuation frame for ProbeCheck.resume. On resumption it stores the result, sets the top bit
 * of stateFlags and calls resume again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {

  public final ProbeCheck repository;
  public Object result;
  public int stateFlags;

  public ResumeState(ProbeCheck repository, ContinuationImpl downstream) {
    super(downstream);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    stateFlags |= 1 << 31;
    return repository.resume(this);
  }
}
