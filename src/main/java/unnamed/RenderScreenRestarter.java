/*
 * Keeps every argument of one RenderScreen call so that the composition can run that call again on
 * its own, with only the composer new. Each field is set once in the constructor and read back
 * unchanged by invoke.
 */
package unnamed;

import com.lanbemex.vpn.MainActivity;
import kotlin.jvm.functions.Function2;

/** Re-runs MainActivity.RenderScreen with its arguments when its scope recomposes alone. */
public final class RenderScreenRestarter implements Function2 {
    public final MainActivity activity;
    public final AccountValueCached account;
    public final AccountUiState screenState;
    public final PremiumState premiumState;
    public final boolean restoreInProgress;
    public final boolean subscriptionActive;
    public final boolean deletionInProgress;
    public final boolean googleAccount;
    public final Consumer consumer;
    /**
     * The changed bit mask of the captured call, passed on with bit 0 set.
     */
    public final int changed;

    public RenderScreenRestarter(MainActivity activity, AccountValueCached account, AccountUiState screenState, PremiumState premiumState,
            boolean restoreInProgress, boolean subscriptionActive, boolean deletionInProgress, boolean googleAccount, Consumer consumer, int changed) {
        this.activity = activity;
        this.account = account;
        this.screenState = screenState;
        this.premiumState = premiumState;
        this.restoreInProgress = restoreInProgress;
        this.subscriptionActive = subscriptionActive;
        this.deletionInProgress = deletionInProgress;
        this.googleAccount = googleAccount;
        this.consumer = consumer;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed is altered, by forcing bit 0 on: 6 is passed as 7, and 7 stays 7. The
        // second argument is ignored.
        activity.RenderScreen(account, screenState, premiumState, restoreInProgress, subscriptionActive, deletionInProgress,
                googleAccount, consumer, (Composer) composer, changed | 1);
        // Returns Unit whatever the rendering did.
        return kotlin.Unit.INSTANCE;
    }
}
