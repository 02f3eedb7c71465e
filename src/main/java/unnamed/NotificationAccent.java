package unnamed;

/** The accent of a notification card: its colour slot (by ordinal) and the glyph in its badge. */
public enum NotificationAccent {
    Info("i"),
    Success("\u2713"),
    Warning("!"),
    Danger("\u00d7");

    public final String glyph;

    NotificationAccent(String glyph) {
        this.glyph = glyph;
    }
}
