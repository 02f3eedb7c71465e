package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Reports to the billing manager, merged into one class. Kind 27: the billing service went away,
 * so the next account id (or restore) connects again.
 */
public final class Reporter implements Function0 {
    public final int kind;
    public final BillingPurchaseManager manager;

    public Reporter(int kind, BillingPurchaseManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        manager.connectionRequested = false;
        return kotlin.Unit.INSTANCE;
    }
}
