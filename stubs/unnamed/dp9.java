// Stand-in for Compose material3's CardKt merged with DividerKt: a = Card, b = HorizontalDivider.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class dp9 {
    public static void a(Modifier modifier, Object shape, Object colors, Object elevation, Object border, Function3 content,
            Composer composer, int changed, int defaults) {
        composer.startContainer("Card", modifier == null ? Modifier.Companion : modifier);
        content.invoke(kz4.a, composer, 6);
        composer.endContainer();
    }

    public static void b(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer.emit("Divider", null, modifier);
    }
}
