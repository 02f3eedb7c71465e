package unnamed;

/**
 * ReconnectController's phases, in the order its switches number them: publishState shows Idle, Connecting,
 * Working, a disconnect notice for the three reconnect phases, and the stop reason for Stopped.
 */
public enum ReconnectState {
    Off,
    FirstConnect,
    Working,
    Attempting,
    Waiting,
    // Counted by the controller's switches (a retry, published as a notice without network) but set by no
    // path the sources keep.
    Retrying,
    Stopped
}
