package unnamed;

/** Told whether a network is available (NetworkCallbackAdapter kind 8: onAvailable true, onLost false). */
public interface Listener4 {
    void setAvailable(boolean available);
}
