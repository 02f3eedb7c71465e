package unnamed;

/** What a tunnel connection ended in, as the connection status reports it. */
public interface TunnelResult {
}
