/*
 * Abstract display listener that holds a Choreographer, a DisplayManager and two volatile
 * nanosecond timestamps. Subclasses supply scheduleUpdate and cancelUpdate. The add and remove
 * callbacks are final and empty.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class DisplayRefreshListener implements DisplayManager.DisplayListener {

    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    /**
     * Volatile so a write made on one thread is seen by reads on another without locking.
     */
    public volatile long lastAddedNanos;
    public volatile long lastRemovedNanos;

    public DisplayRefreshListener(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
        // Both timestamps start out unset
        this.lastAddedNanos = -9223372036854775807L;
        this.lastRemovedNanos = -9223372036854775807L;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }

    public abstract void cancelUpdate();

    public abstract void scheduleUpdate();
}
