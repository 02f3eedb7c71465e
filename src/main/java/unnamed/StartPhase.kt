package unnamed

/** The phases of a native start, each recorded when it begins and when it is done. */
enum class StartPhase {
    NATIVE_PEER,
    NATIVE_PEER_DONE,
    NATIVE_SOCKET,
    NATIVE_SOCKET_DONE,
    NATIVE_COMMAND,
    NATIVE_COMMAND_DONE,
    NATIVE_SERVICE,
    NATIVE_SERVICE_DONE,
    NATIVE_COMMIT,
    NATIVE_COMMIT_DONE,
    NATIVE_ALLOCATION_FAILED,
}
