// Stand-in for Compose UI's Alignment.Companion: c = TopStart, d/g = Center, l = Top,
// m = CenterVertically, o = Start, p = CenterHorizontally, q = End; k = OutlinedTextFieldDefaults.colors (R8 put it here too).
package unnamed;

public final class AlignmentCompanion {
    public static final BiasAlignment c = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment d = new BiasAlignment(0f, 0f);
    public static final BiasAlignment g = d;
    public static final Object l = -1f;
    public static final Object m = 0f;
    public static final BiasAlignmentHorizontal o = new BiasAlignmentHorizontal(-1f);
    public static final BiasAlignmentHorizontal p = new BiasAlignmentHorizontal(0f);
    public static final BiasAlignmentHorizontal q = new BiasAlignmentHorizontal(1f);

    /** OutlinedTextFieldDefaults.colors(...), which R8 put here too: the colours are carried, not drawn. */
    public static ComponentColors k(long text, long disabledText, long container, long disabledContainer, long cursor, long focusedBorder,
            long border, long errorBorder, long focusedLabel, long placeholder, long errorLabel, Composer composer, int changed) {
        return new ComponentColors();
    }

    /** androidx.window's API 28 bounds calculator; the stand-in answers the display's size as the activity sees it. */
    public static final WindowBoundsCalculator s = activity -> {
        android.graphics.Rect rect = new android.graphics.Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        return rect;
    };
}
