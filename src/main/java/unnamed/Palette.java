package unnamed;

/**
 * The theme's fourteen base colours (ARGB values), in the order AppDesignTokens and AppThemeKt
 * give them. The theme blends two palettes when it switches between dark and light, and feeds the
 * main roles of the Material colour scheme from the blend (ServerListLambda kind 13).
 */
public final class Palette {
    public final long background;
    public final long surface;
    public final long surfaceVariant;
    public final long text;
    public final long mutedText;
    public final long outline;
    /** Text and icons below mutedText: hints, disabled rows. */
    public final long subtleText;
    public final long accent;
    public final long onAccent;
    /** The accent where it is drawn as text or a line on a surface (darker than accent in light mode). */
    public final long accentText;
    public final long accentOutline;
    public final long success;
    public final long warning;
    public final long error;

    public Palette(long background, long surface, long surfaceVariant, long text, long mutedText, long outline,
            long subtleText, long accent, long onAccent, long accentText, long accentOutline, long success,
            long warning, long error) {
        this.background = background;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.text = text;
        this.mutedText = mutedText;
        this.outline = outline;
        this.subtleText = subtleText;
        this.accent = accent;
        this.onAccent = onAccent;
        this.accentText = accentText;
        this.accentOutline = accentOutline;
        this.success = success;
        this.warning = warning;
        this.error = error;
    }
}
