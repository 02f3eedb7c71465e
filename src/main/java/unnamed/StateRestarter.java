package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the speed-test screen's composables that take its state and a modifier, merged into one class;
 * kind picks the composable: 0 SpeedStatusSteps, 1 SpeedIdleHint, 2 SpeedGaugeCard.
 */
public final class StateRestarter implements Function2<Object, Object, Object> {
    public final SpeedTestUiState state;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public StateRestarter(SpeedTestUiState state, Modifier modifier, int changed, int kind) {
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeHelpers.F(this.changed | 1);
        switch (this.kind) {
            case 0:
                SpeedTestScreenKt.SpeedStatusSteps(this.state, this.modifier, composer, flags);
                break;
            case 1:
                SpeedTestScreenKt.SpeedIdleHint(this.state, this.modifier, composer, flags);
                break;
            case 2:
                SpeedTestScreenKt.SpeedGaugeCard(this.state, this.modifier, composer, flags);
                break;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
