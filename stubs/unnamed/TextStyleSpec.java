// Stand-in for androidx.compose.ui.text.TextStyle.
package unnamed;

public class TextStyleSpec {
    /** TextStyle.copy with a locale list: the stand-in's style (r16) keeps no locales, so they are dropped. */
    public static r16 copyOf(r16 base, long color, long fontSize, r22 fontWeight, Object fontStyle, long letterSpacing,
            Object localeList, long background, Object textDecoration, Object shadow, int defaults) {
        return r16.a(base, color, fontSize, fontWeight, null, letterSpacing, null, 0L, null, null, defaults);
    }
}
