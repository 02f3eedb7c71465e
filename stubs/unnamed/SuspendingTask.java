// SuspendingTask stands in for the suspending function whose continuation is SuspendContinuation: execute is
// the function in its compiled form (argument, continuation), re-entered when the continuation resumes.
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SuspendingTask {
    Object execute(Object argument, ContinuationImpl continuation);
}
