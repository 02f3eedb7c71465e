package unnamed;

/** The measuring latency state (one instance). */
public final class PingMeasuring implements PingState {
    public static final PingMeasuring INSTANCE = new PingMeasuring();

    private PingMeasuring() {}
}
