package unnamed;

/** Lets one VPN consent flow run at a time: pending is the flow in progress, null when none. */
public final class ConsentGate {
    public PendingConsent pending;
}
