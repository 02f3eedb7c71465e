package unnamed;

import androidx.compose.ui.Modifier;

/** The other version's control, icon button and text input (ServerListLambda kinds 4, 12, 15): nothing here builds them, so they throw. */
public final class ControlComposables {
    public static void control(NoArgFunction action, Modifier modifier, ControlStyle style, ControlColors colors, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's control");
    }

    public static void iconButton(NoArgFunction onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, by0 content, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("the other version's icon button");
    }

    public static void textInput(String text, String hint, OneArgFunction onValueChange, NoArgFunction onDone, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's text input");
    }

    private ControlComposables() {}
}
