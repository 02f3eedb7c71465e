/*
 * Holds the arguments of one planStatusCard call so the card can be redrawn on its own. Invoking
 * it repeats that call with the same account, callbacks and both flags on the composer it is
 * given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart block of AppHelpers.planStatusCard: recomposing the card's scope alone calls it again. */
public final class PlanCardRestarter implements Function2<Object, Object, Object> {
    public final PlanAccount account;
    public final AccountCallbacks callbacks;
    public final boolean checkExpiry;
    public final boolean detailed;
    public final int changed;

    public PlanCardRestarter(PlanAccount account, AccountCallbacks callbacks, boolean checkExpiry, boolean detailed, int changed) {
        this.account = account;
        this.callbacks = callbacks;
        this.checkExpiry = checkExpiry;
        this.detailed = detailed;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored. The captured changed flags get their lowest bit set, the
        // force bit in Compose's restart convention, before they pass through spreadBits.
        AppHelpers.INSTANCE.planStatusCard(account, callbacks, checkExpiry, detailed, (Composer) composer,
                AppHelpers.spreadBits(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
