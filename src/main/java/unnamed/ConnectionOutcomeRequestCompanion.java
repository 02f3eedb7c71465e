package unnamed;

/**
 * ConnectionOutcomeRequest's companion object. ConnectionOutcomeRequest is a payload of the other version that nothing here builds or decodes, so
 * nobody asks its companion for a serializer.
 */
public final class ConnectionOutcomeRequestCompanion {
}
