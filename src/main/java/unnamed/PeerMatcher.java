package unnamed;

/** Whether a managed peer's source still belongs to the routing session (TunnelPeer's connection record). */
public interface PeerMatcher {
    boolean matches(String sourceId, Object sessionKey);
}
