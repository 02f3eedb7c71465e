package unnamed;

/** The other version's screens, as its navigation events name them (this version's are Screen). */
public enum AppScreen {
    Settings
}
