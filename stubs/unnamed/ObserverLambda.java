// Stand-in for merged lifecycle observers (by kind), as SwitchLambda kind 15 registers kind 1.
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public final class ObserverLambda implements LifecycleObserver {
    public final int kind;
    public final Object first;
    public final Object second;

    public ObserverLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
