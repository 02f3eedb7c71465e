// xs5 stands in for kotlinx.coroutines.SupervisorJobImpl (its obfuscated name; the real class is private): a real
// JobImpl whose children's failures do not cancel it, as SupervisorJob() builds it.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class xs5 extends JobImpl {
    public xs5(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
