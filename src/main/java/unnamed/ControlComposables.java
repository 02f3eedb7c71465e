package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

/**
 * The other version's control and icon button (ServerListLambda kinds 4, 12: nothing here builds them, so they throw), and
 * a text input (kind 15; Home's subscription URL): the text with its hint while empty, and a done button that runs onDone.
 */
public final class ControlComposables {
    public static void control(NoArgFunction action, Modifier modifier, ControlStyle style, ControlColors colors, Composer composer, int changed) {
        throw new UnsupportedOperationException("the other version's control");
    }

    public static void iconButton(NoArgFunction onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("the other version's icon button");
    }

    public static void textInput(String text, String hint, OneArgFunction onValueChange, NoArgFunction onDone, Composer composer, int changed) {
        LayoutNode field = composer.startContainer("TextField", Modifier.Companion);
        field.text = text;
        field.onValueChange = onValueChange;
        if (text.isEmpty()) composer.emit("Text", hint, Modifier.Companion);
        composer.emit("IconButton", null, Modifier.Companion).onClick = onDone;
        composer.endContainer();
    }

    private ControlComposables() {}
}
