package unnamed;

/** A server's latency as its row shows it: idle, measuring, a result in milliseconds, or failed. */
public interface PingState {
}
