package unnamed

/**
 * The sign-in screen's state as the other version's login-request flow reaches it (DeviceAuthLoginFlow): the
 * cell that holds the screen's state, read for its sign-in link.
 */
class LoginStateHolder(@JvmField val state: Any?)
