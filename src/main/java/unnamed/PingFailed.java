package unnamed;

/** The failed latency state (one instance). */
public final class PingFailed implements PingState {
    public static final PingFailed INSTANCE = new PingFailed();

    private PingFailed() {}
}
