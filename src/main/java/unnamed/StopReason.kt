package unnamed

/** Why a tunnel run ended without the user asking: a failed start step or a changed network. */
enum class StopReason {
    COMMAND_SOCKET,
    COMMAND_SERVER,
    SERVICE_START,
    PHYSICAL_PATH_CHANGED,
    VPN_PERMISSION,
    ENGINE_FAILURE,
}
