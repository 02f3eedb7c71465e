// Stand-in for the Compose modifier node that requests toolbar updates (Preferences kind 22): whether it is
// attached, the running update job, and the coroutine scope it launches in.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public class ToolbarNode {
    public boolean attached;
    public Job updateJob;
    private CoroutineScope scope;

    public CoroutineScope coroutineScope() {
        if (scope == null) scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        return scope;
    }
}
