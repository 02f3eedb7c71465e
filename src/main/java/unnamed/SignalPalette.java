/*
 * Groups seven colour values stored as longs under role names (text, muted, field, accent, cursor,
 * selected, and the colour on a selected item); every field is final and set only in the
 * constructor.
 */
package unnamed;

/**
 * Colours of the signal and location screens, as ARGB values (Colors.toColor packs them).
 */
public final class SignalPalette {
    public final long textColor;
    public final long mutedColor;
    public final long fieldColor;
    public final long accentColor;
    public final long cursorColor;
    public final long selectedColor;
    public final long onSelectedColor;

    /**
     * All seven parameters share one type, so swapped arguments still compile.
     */
    public SignalPalette(long textColor, long mutedColor, long fieldColor, long accentColor, long cursorColor,
            long selectedColor, long onSelectedColor) {
        this.textColor = textColor;
        this.mutedColor = mutedColor;
        this.fieldColor = fieldColor;
        this.accentColor = accentColor;
        this.cursorColor = cursorColor;
        this.selectedColor = selectedColor;
        this.onSelectedColor = onSelectedColor;
    }
}
