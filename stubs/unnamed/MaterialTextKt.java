// Stand-in for Compose material3 text pieces: a = LocalTextStyle; a(text, tag, style, color...) =
// a one-line Text with a test tag (as TextKt.b with ComposeUnitHelpers.L).
package unnamed;

import androidx.compose.ui.Modifier;

public final class MaterialTextKt {
    public static final ProvidableCompositionLocal a = new ProvidableCompositionLocal(() -> TextStyleValue.d);

    public static void a(String text, String testTag, TextStyleValue style, long color, Object fontWeight, int maxLines, Composer composer,
            int changed, int defaults) {
        TextKt.b(text, ComposeUnitHelpers.L(Modifier.Companion, testTag), color, 0L, fontWeight, 0L, null, 0L, 0, false, 1, 0, null, style,
                composer, 0, 0, 0);
    }
}
