package unnamed;

/** The screen the automatic home is shown on, carried through the picker's restart block (the picker reads none of it). */
public final class ScreenInfo {
    public final String name;

    public ScreenInfo(String name) {
        this.name = name;
    }
}
