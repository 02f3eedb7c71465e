// Stand-in for library statics that R8 merged into one class, as their callers name them: Compose foundation's
// background modifier (the colour and shape carried), kotlin.jvm.internal.TypeIntrinsics' function-arity check,
// kotlinx.coroutines' launch$default (forwarded to CoroutineLauncher) and CoroutineScope.isActive, and CameraX's
// log-level check.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CommonHelpers {
    private CommonHelpers() {}

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier.then(Modifier.Companion.element("background", LongUtils.format(color)));
    }

    public static Object checkFunctionArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** block: a suspend block (a Function2 of receiver and continuation on the JVM), as Kotlin or Java callers type it. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, (Function2) block, mask);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static boolean isLoggable(int level, String tag) {
        return android.util.Log.isLoggable(tag, level);
    }
}
