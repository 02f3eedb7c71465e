/*
 * Draws the subscription dropdown's three items as a composable lambda that gets a scope, a
 * composer and a change mask. Each click is a ServerClickAction of its own kind around the one
 * onAction, and only the delete item takes the danger color.
 */
package unnamed;

import com.lanbemex.vpn.R;
import kotlin.jvm.functions.Function3;

/** The subscription dropdown's items (SubscriptionMenuKt.SubscriptionMenu): refresh, copy the URL, delete. */
public final class MenuContentLambda implements Function3 {
    public final MyWayColors colors;
    public final Consumer onAction;

    public MenuContentLambda(MyWayColors colors, Consumer onAction) {
        this.colors = colors;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second flag is false only when bits 0 and 4 read exactly 16: changed 16 gives false,
        // while 0 or 17 give true. Bit 0 is passed on separately as the first flag.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // The items' clicks are the menu's actions (ServerClickAction kinds 19 to 21), as SubscriptionActions builds them.
            SubscriptionMenuKt.MenuItem(CommonUtils.stringResource(R.string.subscription_menu_refresh, composer), colors.text,
                    new ServerClickAction(19, onAction), null, true, composer, 0, 8);
            SubscriptionMenuKt.MenuItem(CommonUtils.stringResource(R.string.subscription_menu_copy_url, composer), colors.text,
                    new ServerClickAction(20, onAction), null, true, composer, 0, 24);
            SubscriptionMenuKt.MenuItem(CommonUtils.stringResource(R.string.subscription_menu_delete, composer), colors.danger,
                    new ServerClickAction(21, onAction), null, true, composer, 0, 24);
        } else {
            // When skipping, the group is still closed, which keeps the composer's slots in line
            // with the last composition.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
