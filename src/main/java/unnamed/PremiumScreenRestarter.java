/*
 * Re-runs the premium screen when Compose restarts its scope. The constructor captures the
 * screen's state, the quota, its three callbacks and its changed flags. invoke hands them
 * unchanged to AppHelpers.premiumScreen with the given composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of AppHelpers.premiumScreen: recomposing the screen's scope alone calls it again. */
public final class PremiumScreenRestarter implements Function2<Object, Object, Object> {
    public final PremiumState state;
    public final Long quotaBytes;
    public final Function0 onBack;
    public final Function1 onPlanSelected;
    public final Function0 onContinue;
    public final int changed;

    public PremiumScreenRestarter(PremiumState state, Long quotaBytes, Function0 onBack, Function1 onPlanSelected, Function0 onContinue, int changed) {
        this.state = state;
        this.quotaBytes = quotaBytes;
        this.onBack = onBack;
        this.onPlanSelected = onPlanSelected;
        this.onContinue = onContinue;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored. The captured changed value, with bit 0 set, goes through
        // AppHelpers.spreadBits instead.
        AppHelpers.INSTANCE.premiumScreen(state, quotaBytes, onBack, onPlanSelected, onContinue, (Composer) composer,
                AppHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
