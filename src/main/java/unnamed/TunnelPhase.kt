package unnamed

/** The phase the tunnel supervisor reports for the tunnel it runs. */
enum class TunnelPhase {
    Idle,
    Connecting,
    Protected,
    Recovering,
    Failed
}
