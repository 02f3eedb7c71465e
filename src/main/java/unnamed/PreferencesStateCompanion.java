package unnamed;

/** PreferencesState's companion: hands out its serializer. */
public final class PreferencesStateCompanion {
    public final ow2 serializer() {
        return PreferencesStateSerializer.INSTANCE;
    }
}
