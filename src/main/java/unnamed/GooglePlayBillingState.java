/*
 * Immutable snapshot of billing screen state: a loading flag, a purchase flag, the plan list and
 * an optional message. copy$default builds a modified copy in which each mask bit keeps the old
 * field instead of the passed one. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.List;

public final class GooglePlayBillingState {
    public final boolean loading;
    public final boolean purchaseInProgress;
    public final List plans;
    public final String message;

    public GooglePlayBillingState(String message, int mask) {
        // A clear bit 1 means loading is true. purchaseInProgress is always false and plans is
        // always empty, and bit 8 drops the message. Example: mask 9 gives loading false and a
        // null message, while mask 0 gives loading true and keeps the message.
        this((mask & 1) == 0, false, EmptyCollections.LIST, (mask & 8) != 0 ? null : message);
    }

    public GooglePlayBillingState(boolean loading, boolean purchaseInProgress, List plans, String message) {
        this.loading = loading;
        this.purchaseInProgress = purchaseInProgress;
        this.plans = plans;
        this.message = message;
    }

    /**
     * Bits 1, 2, 4 and 8 keep the existing loading, purchaseInProgress, plans and message.
     * Example: mask 14 with loading true returns a copy that differs from state only in loading.
     */
    public static GooglePlayBillingState copy$default(GooglePlayBillingState state, boolean loading, boolean purchaseInProgress, List plans, String message, int mask) {
        boolean aValue = loading;
        if ((mask & 1) != 0) {
            aValue = state.loading;
        }
        boolean bValue = purchaseInProgress;
        if ((mask & 2) != 0) {
            bValue = state.purchaseInProgress;
        }
        List plansValue = plans;
        if ((mask & 4) != 0) {
            plansValue = state.plans;
        }
        String messageValue = (mask & 8) != 0 ? state.message : message;

        state.getClass();
        // Rejects a null plan list with NullPointerException, so plans stays non-null in copies.
        plansValue.getClass();
        return new GooglePlayBillingState(aValue, bValue, plansValue, messageValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GooglePlayBillingState)) {
            return false;
        }
        GooglePlayBillingState state = (GooglePlayBillingState) other;
        if (this.loading != state.loading) {
            return false;
        }
        if (this.purchaseInProgress != state.purchaseInProgress) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.plans, state.plans)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.message, state.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int loadingHash = Boolean.hashCode(this.loading);
        int purchaseHash = HashUtils.mixBoolean(loadingHash * 31, 31, this.purchaseInProgress);
        int plansHash = ListHashing.mix(this.plans, purchaseHash, 31);
        String messageValue = this.message;
        // A null message adds 0, which agrees with equals treating two null messages as equal.
        return plansHash + (messageValue == null ? 0 : messageValue.hashCode());
    }

    @Override
    public final String toString() {
        return "GooglePlayBillingState(loading=" + this.loading + ", purchaseInProgress=" + this.purchaseInProgress + ", plans=" + this.plans + ", message=" + this.message + ")";
    }
}
