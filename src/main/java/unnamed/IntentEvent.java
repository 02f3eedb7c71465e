package unnamed;

/** The diagnostic events the connection code reports through EventSink.listener, with a number. */
public enum IntentEvent {
    IntentReleasedFailedFirst,
    IntentEnded,
    IntentWaitingForNetwork,
    IntentReconnect,
    IntentStopped,
    RecoveryTransportChanged,
    ProofAuthorityLost,
    ProofRetiredExplicitly,
    VpnLeaseReady,
    VpnLeaseMissing
}
