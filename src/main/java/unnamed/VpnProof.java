package unnamed;

/** A reserved connection that carries the VPN proof; sockets for it must come unconnected. */
public interface VpnProof {
}
