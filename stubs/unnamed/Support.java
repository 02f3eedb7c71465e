// Stand-in for library statics R8 merged into one class, as AppUtils calls them: foundation's Box(modifier, content)
// (bindEffects: a Box node holding the content), ComposedModifierKt.materializeModifier (as Widgets') and
// media3's Log.w (logWarning).
package unnamed;

import android.util.Log;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class Support {
    private Support() {}

    public static void bindEffects(Modifier modifier, Function2 content, Composer composer, int changed) {
        composer.startContainer("Box", modifier);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endContainer();
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return Widgets.materializeModifier(composer, modifier);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
