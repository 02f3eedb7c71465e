// Stand-in for Compose animation's merged DisposableEffect blocks of rememberTransition (kinds 0 and 1): while the
// call stays the transition is kept; when it leaves, the transition is disposed.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

public final class ObservedEffect implements Function1<Object, Object> {
    public final ObservedState transition;
    public final int kind;

    public ObservedEffect(ObservedState transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) transition::dispose;
    }
}
