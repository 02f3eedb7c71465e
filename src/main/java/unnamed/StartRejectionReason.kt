package unnamed

/** Why a tunnel start was rejected, as the service logs it: a stop came first. */
enum class StartRejectionReason {
    Stop,
}
