// Stand-in for Compose UI text's platform typeface resolver: the system typefaces by name and style.
package unnamed;

import android.graphics.Typeface;

public class PlatformTypefaceResolver {
    public Typeface createNamed(NamedFontFamily family, FontWeight weight, int style) {
        return Typeface.create(family.name, typefaceStyle(weight, style));
    }

    public Typeface createDefault(int style, FontWeight weight) {
        return Typeface.defaultFromStyle(typefaceStyle(weight, style));
    }

    private static int typefaceStyle(FontWeight weight, int style) {
        boolean bold = weight.weight >= 600;
        boolean italic = style == 1;
        return bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
