package unnamed;

/** The other version's event that opens the settings screen. */
public final class OpenSettingsEvent implements NavEvent {
    public static final OpenSettingsEvent INSTANCE = new OpenSettingsEvent();
}
