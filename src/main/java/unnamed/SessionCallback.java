/*
 * Callback that receives frames through setFrame and by default reports itself enabled, not live
 * and not seekable.
 */
package unnamed;

public interface SessionCallback extends LifecycleCallbacks {
    void setFrame(Frame frame);

    default boolean isEnabled() {
        return true;
    }

    default boolean isLive() {
        return false;
    }

    default boolean isSeekable() {
        return false;
    }
}
