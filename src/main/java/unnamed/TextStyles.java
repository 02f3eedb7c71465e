package unnamed;

/**
 * Holds one shared text style, built once when the class loads.
 */
public abstract class TextStyles {
    public static final r16 defaultTextStyle;

    static {
        LineHeightStyle spec = new LineHeightStyle(0, LineHeightStyleTrim.b, 0);
        defaultTextStyle = r16.a(r16.d, 0L, 0L, null, null, 0L, null, 0L, spec, null, 15204351);
    }
}
