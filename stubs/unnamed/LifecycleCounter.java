// Stand-in for AndroidX's ProcessLifecycleOwner as its delayed pause/stop check (DispatchRunnable kind 23, which
// nothing here builds) reads it: its registry and the counts of started and resumed activities.
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

public class LifecycleCounter {
    public LifecycleRegistry registry;
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
