// Stand-in for Compose helpers R8 merged under this name: materializeModifier (ComposedModifierKt.materialize:
// composed modifiers need nothing here), material3's TextButton (as kd.o) and the app's brand mark: its logo
// (the launcher icon) and title (the app's name).
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Widgets {
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        kd.o(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    public static void brandLogo(float size, int changed, Composer composer, Modifier modifier) {
        IconImageKt.d(new ImagePainter(com.lanbemex.vpn.R.mipmap.ic_launcher), null, SizeKt.k(modifier == null ? Modifier.Companion : modifier, size),
                null, null, 1f, composer, changed, 0);
    }

    public static void brandTitle(Modifier modifier, boolean compact, boolean light, boolean showName, Composer composer, int changed, int defaults) {
        String name = StringResources.stringResource(com.lanbemex.vpn.R.string.app_name, composer);
        TextKt.b(name, modifier == null ? Modifier.Companion : modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, changed, 0, 0);
    }
}
