package unnamed

/** The engine's answer to a rules-first run asking to be admitted. */
enum class AdmissionState {
    Pending,
    Admitted,
    Rejected,
    Expired
}
