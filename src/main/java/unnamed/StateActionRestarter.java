/*
 * Keeps the arguments of one speed-test composable call so the call can be made again on
 * recomposition. invoke casts its first argument to the Composer and calls the composable that
 * kind selects, with the same state, handler and modifier. The second argument is ignored.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Restart blocks of the speed-test screen's composables that take its state, its event handler and a modifier,
 * merged into one class; kind picks the composable: 0 SpeedActionButton, 1 SpeedTestScreen, 2 SpeedRouteCard,
 * 3 SpeedActionSection.
 */
public final class StateActionRestarter implements Function2<Object, Object, Object> {
    public final SpeedTestUiState state;
    public final Function1 onEvent;
    public final Modifier modifier;
    /**
     * The change flags of the first call, which are reused for each rerun.
     */
    public final int changed;
    public final int kind;

    public StateActionRestarter(SpeedTestUiState state, Function1 onEvent, Modifier modifier, int changed, int kind) {
        this.state = state;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on the stored flags before they pass through RecomposeScopeHelpers.F, and
        // the result is passed to every case.
        int flags = RecomposeScopeHelpers.F(this.changed | 1);
        switch (this.kind) {
            case 0:
                SpeedTestScreenKt.SpeedActionButton(this.state, this.onEvent, this.modifier, composer, flags);
                break;
            case 1:
                SpeedTestScreenKt.SpeedTestScreen(this.state, this.onEvent, this.modifier, composer, flags);
                break;
            case 2:
                SpeedTestScreenKt.SpeedRouteCard(this.state, this.onEvent, this.modifier, composer, flags);
                break;
            case 3:
                SpeedTestScreenKt.SpeedActionSection(this.state, this.onEvent, this.modifier, composer, flags);
                break;
            default:
                // A kind outside 0 to 3 fails at the first rerun instead of drawing nothing.
                throw new IllegalStateException("unknown kind " + this.kind);
        }
        // Function2 has to return a value, so the call returns Unit.
        return Unit.INSTANCE;
    }
}
