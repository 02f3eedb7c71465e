package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** The screens' top bar: a full-width row (raised by elevation dp) holding the bar's content. */
public final class TitleBars {
    private TitleBars() {}

    public static void topBar(float elevation, Function2 content, Composer composer, int changed) {
        Modifier modifier = BitUtil.testTag(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), "top-bar");
        composer.startContainer("TopBar", modifier);
        content.invoke(composer, 6);
        composer.endContainer();
    }
}
