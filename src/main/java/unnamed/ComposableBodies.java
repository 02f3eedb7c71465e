package unnamed;

import com.lanbemex.vpn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The composable bodies AppUtils keeps under its composable keys, merged into one class; kind picks the body. Each
 * is a button's content (invoked with the button's row scope, the composer and the changed flags). Kind 3 is the
 * settings screen's beta-build button (MainActivityAction kind 2 opens the routing screen): that screen's title. Kind 4 is the scheduled deletion's cancel
 * button: "Cancel deletion". No caller reads the keys of kinds 5 to 9, so they show nothing.
 */
public final class ComposableBodies implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public ComposableBodies(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 3:
                label(StringResourceHelpers.Z(R.string.routing_title, composer), composer);
                break;
            case 4:
                label(StringResourceHelpers.Z(R.string.account_settings_cancel_deletion, composer), composer);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    private static void label(String text, Composer composer) {
        TextKt.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
