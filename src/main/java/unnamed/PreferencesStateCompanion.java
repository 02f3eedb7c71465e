package unnamed;

/** PreferencesState's companion: hands out its serializer. */
public final class PreferencesStateCompanion {
    public final KSerializerBase serializer() {
        return PreferencesStateSerializer.INSTANCE;
    }
}
