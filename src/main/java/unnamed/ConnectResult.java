/*
 * Immutable value holding a connection plan, an optional follow-up plan and an optional throwable,
 * with equality, hashing and text built from all three fields.
 */
package unnamed;

public final class ConnectResult {

    public final Throwable throwable;

    public final AutoConnectPlan nextPlan;

    public final AutoConnectPlan plan;

    public ConnectResult(AutoConnectPlan plan, AutoConnectPlan nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ConnectResult)) {
            return false;
        } else {
            ConnectResult other = (ConnectResult)object;
            // Fields are compared in the order plan, nextPlan, throwable, and the first mismatch
            // returns false.
            if (!Objects2.areEqual(this.plan, other.plan)) {
                return false;
            } else if (!Objects2.areEqual(this.nextPlan, other.nextPlan)) {
                return false;
            } else {
                return Objects2.areEqual(this.throwable, other.throwable);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash. nextPlan and throwable count as 0 when null, but plan
        // is dereferenced directly, so hashCode needs a non-null plan.
        int h = this.plan.hashCode() * 31;
        AutoConnectPlan nextPlan = this.nextPlan;
        int h2 = (h + (nextPlan == null ? 0 : nextPlan.hashCode())) * 31;
        Throwable throwable = this.throwable;
        return h2 + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
    }

    /**
     * In this constructor, mask bit 4 drops the throwable. Mask 4 stores null and mask 0 keeps the
     * throwable; nextPlan is null either way.
     */
    public ConnectResult(AutoConnectPlan plan, Throwable throwable, int mask) {
        this(plan, null, (mask & 4) != 0 ? null : throwable);
    }
}
