package unnamed

/** The steps the other version's routing start records, each with its done marker. */
enum class StartStep {
    START_CONFIG,
    START_CONFIG_DONE,
    START_PEER,
    START_PEER_DONE,
    START_ADMISSION,
    START_ADMISSION_DONE,
    START_AWAIT,
    START_AWAIT_DONE,
    START_CAPTURE,
    START_CAPTURE_DONE,
}
