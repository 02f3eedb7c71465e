package unnamed;

/** Listens to a session: whether the app came to the foreground (nothing by default). */
public interface SessionListener {
    default void onForegroundChanged(boolean foreground) {
    }
}
