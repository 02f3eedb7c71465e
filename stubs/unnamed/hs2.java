// Stand-in for androidx.activity.compose's BackHandler under its R8 name (a), with foundation's
// animateContentSize (l).
package unnamed;

import androidx.activity.compose.BackHandlerKt;

import kotlin.jvm.functions.Function0;

public final class hs2 {
    private hs2() {}

    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler((defaults & 1) != 0 || enabled, onBack);
    }

    /** Modifier.animateContentSize(spec): nothing is animated on the host; the spec is carried. */
    public static androidx.compose.ui.Modifier l(androidx.compose.ui.Modifier modifier, Object spec) {
        return modifier.then(androidx.compose.ui.Modifier.Companion.element("animateContentSize", spec));
    }
}
