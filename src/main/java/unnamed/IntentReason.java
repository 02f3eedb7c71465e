package unnamed;

/** Why a reconnect intent stopped; ReconnectController records its ordinal and publishes it as a ReasonState. */
public enum IntentReason {
    Permission,
    ConnectionLimit
}
