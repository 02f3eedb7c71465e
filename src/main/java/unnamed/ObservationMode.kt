package unnamed

/** Whether a connection monitor has seen the start it watches: not yet, or observed. */
enum class ObservationMode {
    PENDING,
    OBSERVED
}
