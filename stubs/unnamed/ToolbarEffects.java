// Stand-in for Compose helpers R8 merged under this name: rememberComposableLambda (a remembered ComposableLambdaImpl whose block
// is updated each time), DisposableEffect(key) and the autofill class name of a semantics Role.
package unnamed;

import androidx.compose.runtime.ComposablesKt;

import kotlin.jvm.functions.Function1;

public final class ToolbarEffects {
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        ComposableLambdaImpl lambda = (ComposableLambdaImpl) composer.cache(false, () -> new ComposableLambdaImpl(key, true, block));
        lambda.update(block);
        return lambda;
    }

    public static void disposableEffect(Object key, Consumer effect, Composer composer) {
        ComposablesKt.DisposableEffect(key, (Function1) effect);
    }

    /** Role to the Android widget class autofill reports (Button, CheckBox, Switch, RadioButton, Tab, Image, Spinner). */
    public static String roleToClassName(int role) {
        switch (role) {
            case 0: return "android.widget.Button";
            case 1: return "android.widget.CheckBox";
            case 2: return "android.widget.Switch";
            case 3: return "android.widget.RadioButton";
            case 5: return "android.widget.ImageView";
            case 6: return "android.widget.Spinner";
            default: return null;
        }
    }
}
