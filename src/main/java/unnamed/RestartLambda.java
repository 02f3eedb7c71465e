/*
 * Holds a composable's arguments so that recomposing its scope can call it again. invoke takes the
 * composer and branches on kind: kind 4 passes all five stored values to updateAnimatedValue, and
 * kind 21 passes the first three to ServerStatusMessage. Both calls pass the stored changed flags
 * with their lowest bit set, and every other kind throws.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Merged restart blocks of composables (ctor(..., changed, kind)): recomposing the scope alone
 * calls the composable again with its arguments. Kind 21 is PlatformUtils.ServerStatusMessage; kind 4 (five
 * arguments) is UiHelpers' updateAnimatedValue.
 */
public final class RestartLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;
    public final int kind;

    /**
     * This three-argument form leaves fourth and fifth null, so a kind 4 block needs the
     * five-argument constructor.
     */
    public RestartLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = null;
        this.fifth = null;
        this.changed = changed;
        this.kind = kind;
    }

    public RestartLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind == 4) {
            UiHelpersKt.updateAnimatedValue((ObservedState) first, (AnimatedValueState) second, third, fourth,
                    (AnimationSpecRef) fifth, (Composer) composer, RecomposeScopeHelpers.F(changed | 1));
            return Unit.INSTANCE;
        }
        // Any kind other than 4 or 21 fails here instead of running some other composable.
        if (kind != 21) {
            throw new IllegalStateException("RestartLambda kind " + kind + " is not built");
        }
        PlatformUtils.ServerStatusMessage((ServerStatus) first, (Function1<Object, Object>) second, (Modifier) third,
                (Composer) composer, RecomposeScopeHelpers.F(changed | 1));
        return Unit.INSTANCE;
    }
}
