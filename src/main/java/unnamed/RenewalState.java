package unnamed;

import java.util.Objects;

/**
 * A quota period's renewal (AccountStore.renewalState, and the home's copy in AccountUiState.renewal): its
 * status, the plan renewed, the request (generation) it runs under, and whether a renewal waits to be shown.
 */
public final class RenewalState {
    public final RenewalStatus status;
    public final QuotaPlan plan;
    public final long generation;
    public final boolean pending;

    public RenewalState(RenewalStatus status, QuotaPlan plan, long generation, boolean pending) {
        this.status = status;
        this.plan = plan;
        this.generation = generation;
        this.pending = pending;
    }

    public RenewalState() {
        this(RenewalStatus.Idle, null, 0L, false);
    }

    /** The defaults constructor as DispatchFunction2 kind 2 calls it (mask 5: status and generation take defaults). */
    public RenewalState(QuotaPlan plan, boolean pending, int mask) {
        this(RenewalStatus.Idle, plan, 0L, pending);
    }

    /** copy$default as DispatchFunction2 kind 2 calls it: bit i of mask keeps field i (status, plan, generation, pending). */
    public static RenewalState copy(RenewalState state, QuotaPlan plan, boolean pending, int mask) {
        return new RenewalState(state.status, (mask & 2) != 0 ? state.plan : plan, state.generation, (mask & 8) != 0 ? state.pending : pending);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RenewalState)) {
            return false;
        }
        RenewalState other = (RenewalState) o;
        return status == other.status && Objects.equals(plan, other.plan) && generation == other.generation && pending == other.pending;
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, plan, generation, pending);
    }
}
