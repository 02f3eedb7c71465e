// Stand-in for Compose UI text's FontListFontFamily: the fonts of a family, carried as values.
package unnamed;

import java.util.List;

public final class FontListFontFamily extends FontFamily {
    public final List<ResourceFontSpec> fonts;

    public FontListFontFamily(List<ResourceFontSpec> fonts) {
        this.fonts = fonts;
    }
}
