package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * What the premium screen shows: loading while the store connects and queries, busy while a
 * restore or purchase runs, the products on offer, a message, and premium (set for an account
 * that needs no offer, which then is shown no products); storeBillingPending while a store purchase
 * still waits on its payment (the settings screen's premium details offer the store then).
 */
public final class PremiumState {
    public final boolean loading;
    public final boolean busy;
    public final List products;
    public final String message;
    public final boolean premium;
    public final boolean storeBillingPending;
    /**
     * Whether the store said Premium cannot be sold in the user's region (the premium screen then shows the region
     * notice). The store answers here say nothing of regions, so it stays false.
     */
    public final boolean regionUnavailable = false;

    /**
     * Kotlin's default-argument form: a set mask bit keeps that field's default (1 loading false,
     * 2 busy false, 4 no products, 8 no message, 16 premium false); a clear bit 1 means loading,
     * a clear bit 8 takes message.
     */
    public PremiumState(String message, int mask) {
        this((mask & 1) == 0, false, CollectionsKt.emptyList(), (mask & 8) != 0 ? null : message, false);
    }

    public PremiumState(boolean loading, boolean busy, List products, String message, boolean premium) {
        this(loading, busy, products, message, premium, false);
    }

    public PremiumState(boolean loading, boolean busy, List products, String message, boolean premium, boolean storeBillingPending) {
        this.storeBillingPending = storeBillingPending;
        this.loading = loading;
        this.busy = busy;
        this.products = products;
        this.message = message;
        this.premium = premium;
    }

    /** copy$default: each set mask bit keeps that field of state (1 loading, 2 busy, 4 products, 8 message, 16 premium). */
    public static PremiumState copy(PremiumState state, boolean loading, boolean busy, List products, String message, boolean premium, int mask) {
        return new PremiumState((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.busy : busy,
                (mask & 4) != 0 ? state.products : products, (mask & 8) != 0 ? state.message : message,
                (mask & 16) != 0 ? state.premium : premium, state.storeBillingPending);
    }

    /** This state with the pending flag of the latest batch of store purchases. */
    public PremiumState withStoreBillingPending(boolean pending) {
        return pending == storeBillingPending ? this : new PremiumState(loading, busy, products, message, premium, pending);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PremiumState)) {
            return false;
        }
        PremiumState state = (PremiumState) other;
        return loading == state.loading && busy == state.busy && products.equals(state.products)
                && Objects.equals(message, state.message) && premium == state.premium
                && storeBillingPending == state.storeBillingPending;
    }

    @Override
    public int hashCode() {
        return Objects.hash(loading, busy, products, message, premium, storeBillingPending);
    }

    @Override
    public String toString() {
        return "PremiumState(loading=" + loading + ", busy=" + busy + ", products=" + products + ", message=" + message
                + ", premium=" + premium + ", storeBillingPending=" + storeBillingPending + ")";
    }
}
