// Stand-in for library statics that R8 merged into one class: kotlinx.coroutines' BuildersKt and
// CoroutineScopeKt (S = launch$default, a = CoroutineScope(context), L = isActive, k = cancel) and
// Compose helpers (F/E = currentCompositeKeyHash, l = CardDefaults.cardColors(containerColor),
// I = the layout-bounds debug flag, off).
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineComposeHelpers {
    private CoroutineComposeHelpers() {}

    /** launch$default: the mask leaves out the context (1) and the start mode (2). */
    public static Job S(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return LaunchBuilders.a0(scope, context, start, block, mask);
    }

    /** CoroutineScope(context) */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** CoroutineScope.isActive */
    public static boolean L(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** CoroutineScope.cancel(cause) */
    public static void k(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** currentCompositeKeyHash */
    public static long F(Composer composer) {
        return composer.T;
    }

    /** currentCompositeKeyHash */
    public static int E(Composer composer) {
        return composer.T;
    }

    /** CardDefaults.cardColors(containerColor) */
    public static CardColors l(long containerColor, Composer composer) {
        return new CardColors();
    }

    /** isDebugInspectorInfoEnabled: layout bounds are not shown. */
    public static boolean I() {
        return false;
    }

    /** MaterialTheme.motionScheme's spec for a key; the stand-in has no animation clock, so the key is the spec. */
    public static Object g0(MotionSchemeKeyTokens key, Composer composer) {
        return key;
    }
}
