package unnamed

/** The diagnostic events the proof and recovery probes report through EventSink.listener. */
enum class ProbeEvent {
    ProofHttpStarted,
    ProofHttpPassed,
    ProofHttpRejected,
    ProofDnsError,
    ProofTlsError,
    ProofTimeout,
    ProofHttpException,
    RecoveryGraceFailed,
}
