package unnamed;

/**
 * The companion object of the other version's lease session (ConnectionSessionPayload, from ConnectionSession.2.java),
 * the holder of its serializer; nothing calls a member of it.
 */
public final class ConnectionSessionPayloadCompanion {
}
