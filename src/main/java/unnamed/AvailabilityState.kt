package unnamed

/** Whether the connection controls are available, or closed because the account may not connect. */
enum class AvailabilityState {
    Available,
    ClosedResource
}
