/*
 * Draws one full-width action button at least 48 dp high, labelled with the given text, and picks
 * one of two button calls by the secondary flag.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The premium screen's full-width action buttons: a filled button, or a text button for the secondary action. */
public final class AccountButtons {
    private AccountButtons() {}

    public static void button(String text, Modifier modifier, boolean secondary, boolean enabled, kotlin.jvm.functions.Function0 onClick, Composer composer,
            int changed, int defaults) {
        // A null modifier falls back to Modifier.Companion before the width and minimum height are
        // added.
        Modifier wide = SizeModifiers.heightInMin(SizeModifiers.fillMaxWidth(modifier == null ? Modifier.Companion : modifier, 1.0f),
                48.0f, 0.0f, 2);
        kotlin.jvm.functions.Function3 label = (scope, c, flags) -> {
            TextWidgets.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        };
        // Both branches get the same onClick, sizing, enabled flag and label.
        if (secondary) {
            kd.o(onClick, wide, enabled, null, null, null, label, composer, 0, 0);
        } else {
            kd.j(onClick, wide, enabled, null, null, null, null, label, composer, 0, 0);
        }
    }
}
