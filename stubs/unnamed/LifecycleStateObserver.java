// Stand-in for a lifecycle observer that reports its state through a callback (SwitchLambda kind 16).
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public final class LifecycleStateObserver implements LifecycleObserver {
    public final LifecycleStateKind stateKind;
    public final Ref holder;
    public final UnaryCallback onChange;

    public LifecycleStateObserver(LifecycleStateKind stateKind, Ref holder, UnaryCallback onChange) {
        this.stateKind = stateKind;
        this.holder = holder;
        this.onChange = onChange;
    }
}
