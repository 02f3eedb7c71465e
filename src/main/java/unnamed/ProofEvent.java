package unnamed;

/**
 * The other version's proof event of the VPN (one of the events VpnStateHandler, which nothing builds, takes:
 * a proof came in; outside AwaitingProof it refreshes the pending work).
 */
public class ProofEvent {
    public static final ProofEvent INSTANCE = new ProofEvent();
}
