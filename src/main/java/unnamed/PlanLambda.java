/*
 * Draws the plan button's label from the presentation's planAction. It picks one string resource
 * per action and reads the text from the composer's context, so the wording matches what
 * PlanClickLambda does for the same action.
 */
package unnamed;

import com.lanbemex.vpn.R;
import kotlin.jvm.functions.Function3;

/** The plan button's label, after what a click does. */
public final class PlanLambda implements Function3 {
    public final int kind;
    public final AccountSettingsPresentation presentation;

    public PlanLambda(int kind, AccountSettingsPresentation presentation) {
        this.kind = kind;
        this.presentation = presentation;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when changed & 17 equals 16: changed = 16 gives false,
        // while 0 or 17 give true. It is passed to S together with the low bit.
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            int label;
            switch (presentation.planAction) {
                case MANAGE:
                    label = R.string.account_premium_details_store;
                    break;
                case DETAILS:
                    label = R.string.account_premium_details_title;
                    break;
                case UPGRADE:
                    label = R.string.account_premium_buy;
                    break;
                // Only UNAVAILABLE reaches this branch, so the disabled button still shows the
                // store-unavailable text.
                default:
                    label = R.string.account_premium_store_unavailable;
                    break;
            }
            TextKt.b(composer.context.getString(label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            // When S returns false, V is called instead, and no label is drawn on this pass.
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
