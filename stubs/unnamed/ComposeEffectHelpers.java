// Stand-in for helpers that R8 merged into one class: Compose runtime's rememberComposableLambda (F),
// LaunchedEffect with one key (e) or two keys (f), DisposableEffect with one key (a) or two keys (b) and
// rememberCoroutineScope (s), and the reduced-motion check (G). Only the members its callers in the build call.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeEffectHelpers {
    private ComposeEffectHelpers() {}

    /**
     * Whether the system asks for reduced motion: animations switched off (animator duration scale 0) in the
     * composition's context.
     */
    public static boolean G(Composer composer) {
        android.content.Context context = (android.content.Context) composer.k(xk.b);
        return android.provider.Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f;
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambdaImpl F(int key, Object block, Composer composer) {
        return Effects.composableLambda(key, block, composer);
    }

    /** LaunchedEffect(key, block). */
    public static void e(Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void f(Object key1, Object key2, Function2 block, Composer composer) {
        Effects.launchedWithKeys(new Object[]{key1, key2}, block, composer);
    }

    /** DisposableEffect(key, effect). */
    public static void a(Object key, Function1 effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    /** DisposableEffect(key1, key2, effect): the effect runs while the call stays and again when a key changes. */
    public static void b(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, Composer composer) {
        androidx.compose.runtime.ComposablesKt.DisposableEffect(java.util.Arrays.asList(key1, key2), effect);
    }

    /** rememberCoroutineScope(): a scope in the composition's effect context, kept for the call. */
    public static kotlinx.coroutines.CoroutineScope s(Composer composer) {
        Object scope = composer.rememberedValue();
        if (scope == EmptyMarker.INSTANCE) {
            kotlin.coroutines.CoroutineContext context = composer.effectContext;
            scope = (kotlinx.coroutines.CoroutineScope) () -> context;
            composer.updateRememberedValue(scope);
        }
        return (kotlinx.coroutines.CoroutineScope) scope;
    }
}
