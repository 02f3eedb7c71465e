// Stands in for androidx DataStore's PreferencesProto.PreferenceMap.Builder (protobuf-lite).
package unnamed;

public final class PreferenceMessageBuilder extends MessageBuilder {
    public PreferenceMessageBuilder(PreferenceMessage message) {
        super(message);
    }

    @Override
    protected Object copyOf(Object message) {
        return new PreferenceMessage(((PreferenceMessage) message).entries());
    }
}
