package unnamed;

import androidx.compose.ui.Modifier;

/** The other version's label (ServerListLambda kind 8): nothing here builds it, so it throws. */
public final class LabelComposables {
    /** A composition local the other version's rows read (its value is never used). */
    public static final CompositionLocalKey LOCAL_KEY = new CompositionLocalKey(() -> null);

    public static void label(String text, String tag, LabelStyle style, long color, Modifier modifier, int maxLines, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("the other version's label");
    }

    private LabelComposables() {}
}
