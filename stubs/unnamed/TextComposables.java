// Stand-in for Compose material3's Text(String) under the name the merged screens give it (as TextWidgets.text).
package unnamed;

import androidx.compose.ui.Modifier;

public final class TextComposables {
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        TextWidgets.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, (TextStyleValue) style, composer, changed, changed1, defaults);
    }
}
