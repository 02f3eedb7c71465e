// Stand-in for library statics that R8 merged into one class, as their callers name them: Compose foundation's
// background modifier (the colour and shape carried) and kotlin.jvm.internal.TypeIntrinsics' function-arity check.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.TypeIntrinsics;

public final class CommonHelpers {
    private CommonHelpers() {}

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier.then(Modifier.Companion.element("background", LongUtils.format(color)));
    }

    public static Object checkFunctionArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
