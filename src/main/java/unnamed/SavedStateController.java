/*
 * Attaches a saved-state registry to its owner's lifecycle exactly once. performRestore is allowed
 * only while the owner is still INITIALIZED and not yet attached. It then runs onAttach, adds a
 * StateObserverAdapter for this controller and marks it attached.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.LinkedHashMap;

public final class SavedStateController {
    public final RegistryOwner owner;
    public final ValueThunk onAttach;
    public final RegistryLock store;
    /**
     * Keeps registration order, since LinkedHashMap iterates in insertion order.
     */
    public final LinkedHashMap entries;
    public boolean attached;
    public Bundle restoredState;
    public boolean restored;
    public boolean savingAllowed;

    public SavedStateController(RegistryOwner owner, ValueThunk onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
        this.store = new RegistryLock(9);
        this.entries = new LinkedHashMap();
        this.savingAllowed = true;
    }

    public final void performRestore() {
        RegistryOwner owner = this.owner;
        // Any later lifecycle state, or a second call after attaching, is rejected through
        // Checks.illegalState.
        if(owner.getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            if(!this.attached) {
                this.onAttach.invoke();
                owner.getLifecycle().addObserver(new StateObserverAdapter(0, this));
                this.attached = true;
                return;
            }
            Checks.illegalState("SavedStateRegistry was already attached.");
            return;
        }
        Checks.illegalState("Restarter must be created only during owner's initialization stage");
    }
}
