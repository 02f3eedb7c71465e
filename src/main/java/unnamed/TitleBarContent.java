package unnamed;

import androidx.compose.ui.Modifier;

import com.lanbemex.vpn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The speed-test screen's top bar content: the history button, which opens or closes the history sheet. */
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
            Modifier button = BitUtil.testTag(ComposeExt.clickable(Modifier.Companion, true, null, new Role(0), toggle, 0), "speed.history");
            TextComposables.text(StringResources.stringResource(R.string.speed_history_title, composer), button, this.colors.accent, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                    null, AppTypography.secondaryBoldStyle, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
