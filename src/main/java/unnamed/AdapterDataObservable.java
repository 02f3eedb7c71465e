/*
 * Relays adapter data changes to every AdapterDataObserver in the mObservers list inherited from
 * the platform Observable. Each notify method walks the list from the last index down to zero, so
 * the most recently registered observer hears first. An observer that unregisters itself during
 * its callback shifts only entries already visited.
 */
package unnamed;

import android.database.Observable;

public final class AdapterDataObservable extends Observable {

    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void notifyItemRangeChanged(int i, int i2) {
        for (int i3 = this.mObservers.size() + -1; i3 >= 0; i3 += -1) {
            ((AdapterDataObserver) this.mObservers.get(i3)).onItemRangeChanged(i, i2);
        }
    }

    /**
     * The third argument reaches each observer unchanged.
     */
    public final void notifyItemRangeChanged(int i, int i2, Object object) {
        for (int i3 = this.mObservers.size() + -1; i3 >= 0; i3 += -1) {
            ((AdapterDataObserver) this.mObservers.get(i3)).onItemRangeChanged(i, i2, object);
        }
    }

    public final void notifyItemRangeInserted(int i, int i2) {
        for (int i3 = this.mObservers.size() + -1; i3 >= 0; i3 += -1) {
            ((AdapterDataObserver) this.mObservers.get(i3)).onItemRangeInserted(i, i2);
        }
    }

    public final void notifyItemRangeRemoved(int i, int i2) {
        for (int i3 = this.mObservers.size() + -1; i3 >= 0; i3 += -1) {
            ((AdapterDataObserver) this.mObservers.get(i3)).onItemRangeRemoved(i, i2);
        }
    }
}
