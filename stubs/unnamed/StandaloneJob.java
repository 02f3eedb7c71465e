// StandaloneJob stands in for kotlinx.coroutines.JobImpl as Job(parent) builds it: a real job, under the name
// its callers give it.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class StandaloneJob extends JobImpl {
    public StandaloneJob(Job parent) {
        super(parent);
    }
}
