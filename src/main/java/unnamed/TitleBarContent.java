package unnamed;

import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The speed-test screen's top bar content: the history chip (SpeedChip), which opens or closes the history sheet. */
public final class TitleBarContent implements Function2<Object, Object, Object> {
    public final Function1 onEvent;
    public final MyWayColors colors;

    public TitleBarContent(Function1 onEvent, MyWayColors colors) {
        this.onEvent = onEvent;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Function1 handler = this.onEvent;
            Function0 toggle = () -> handler.invoke(ToggleHistory.INSTANCE);
            String label = StringResources.stringResource(R.string.speed_history_title, composer);
            // The chip draws its content in the tint it hands over: here the label, as no history icon is drawn.
            Function3 content = (tint, c, flags) -> {
                TextComposables.text(label, null, ((Color) tint).value, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                        AppTypography.secondaryBoldStyle, (Composer) c, 0, 0, 0);
                return Unit.INSTANCE;
            };
            SpeedTestScreenKt.SpeedChip(label, toggle, Modifier.Companion, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
