package unnamed;

/** The consent flow in progress: its request, and whether the system dialog was launched for it. */
public final class PendingConsent {
    public Object request;
    public boolean launched;
}
