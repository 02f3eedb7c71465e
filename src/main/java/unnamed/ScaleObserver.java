package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The theme's lifecycle watch (DelegatedLambda kind 13 registers it, kind 2 here): on every lifecycle
 * event the resumed state is set to whether the owner is at least RESUMED, so animations stop while
 * the screen is paused.
 */
public final class ScaleObserver implements LifecycleEventObserver {
    public final int kind;
    public final LifecycleOwner owner;
    public final SnapshotMutableState resumed;

    public ScaleObserver(int kind, LifecycleOwner owner, SnapshotMutableState resumed) {
        this.kind = kind;
        this.owner = owner;
        this.resumed = resumed;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        resumed.setValue(owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0);
    }
}
