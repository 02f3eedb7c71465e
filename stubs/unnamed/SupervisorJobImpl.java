// SupervisorJobImpl stands in for kotlinx.coroutines.SupervisorJobImpl (the real class is private): a real
// JobImpl whose children's failures do not cancel it, as SupervisorJob() builds it.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class SupervisorJobImpl extends JobImpl {
    public SupervisorJobImpl(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
