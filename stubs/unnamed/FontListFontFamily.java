// Stand-in for Compose UI text's FontListFontFamily: the fonts of a family, carried as values.
package unnamed;

import java.util.List;

public final class FontListFontFamily extends q12 {
    public final List<qp4> fonts;

    public FontListFontFamily(List<qp4> fonts) {
        this.fonts = fonts;
    }
}
