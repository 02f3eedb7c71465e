package unnamed;

/** Why a connect failed before the tunnel started: the user refused VPN consent, or asking for it crashed. */
public enum FailureReason {
    VPN_PERMISSION_DENIED,
    TUNNEL_CRASHED
}
