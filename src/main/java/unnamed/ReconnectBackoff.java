package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The backoff record ReconnectController keeps over its published state (the name BackoffTracker is the prefs one). */
public final class ReconnectBackoff {
    public final MutableStateFlow state;

    public ReconnectBackoff(MutableStateFlow state) {
        this.state = state;
    }
}
