package unnamed;

/** The idle latency state (one instance). */
public final class PingIdle implements PingState {
    public static final PingIdle INSTANCE = new PingIdle();

    private PingIdle() {}
}
