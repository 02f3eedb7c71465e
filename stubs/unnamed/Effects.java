// Stand-in for Compose runtime's effects and composable lambdas under the names their callers give them:
// DisposableEffect, LaunchedEffect with one, two, three or any number of keys (its block runs in the composition's
// scope while the call stays and restarts when a key changes), rememberComposableLambda.
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.LaunchedEffectImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Effects {
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        ComposablesKt.DisposableEffect(key, effect);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        ComposablesKt.LaunchedEffect(key, block);
    }

    public static void launched(Object key1, Object key2, Function2 block, Composer composer) {
        launchedWithKeys(new Object[]{key1, key2}, block, composer);
    }

    public static void launched(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        launchedWithKeys(new Object[]{key1, key2, key3}, block, composer);
    }

    public static void launchedWithKeys(Object[] keys, Function2 block, Composer composer) {
        composer.startReplaceGroup(-139560008);
        boolean changed = false;
        for (Object key : keys) changed |= composer.changed(key);
        composer.cache(changed, () -> new LaunchedEffectImpl(composer, block));
        composer.endReplaceGroup();
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return ToolbarEffects.rememberComposableLambda(key, block, composer);
    }
}
