// Stand-in for kotlinx.coroutines' JobSupport as its callers see it: a job that takes a completion handler
// directly. The real JobSupport is not one of these, so callers take the public invokeOnCompletion path.
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface CancelableJob extends Job {
    DisposableHandle attachHandler(boolean invokeImmediately, CancelHandler handler);
}
