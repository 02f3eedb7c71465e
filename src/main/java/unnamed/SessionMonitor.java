package unnamed;

/** Whether a session is ready, read through a bound reference to isReady. */
public final class SessionMonitor {
    public volatile boolean ready;

    public boolean isReady() {
        return ready;
    }
}
