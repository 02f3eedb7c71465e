package unnamed;

import androidx.compose.ui.Modifier;

/** A one-line label with its own test tag (the server list's ping action, ServerListLambda kind 8). */
public final class LabelComposables {
    /** A composition local the other version's rows read (its value is never used). */
    public static final CompositionLocalKey LOCAL_KEY = new CompositionLocalKey(() -> null);

    public static void label(String text, String tag, LabelStyle style, long color, Modifier modifier, int maxLines, Composer composer, int changed, int defaults) {
        composer.emit("Text", text, BitUtil.testTag(modifier == null ? Modifier.Companion : modifier, tag));
    }

    private LabelComposables() {}
}
