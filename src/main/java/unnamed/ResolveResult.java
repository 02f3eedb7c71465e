package unnamed;

/**
 * What the other version's automatic connect resolved a plan to before it validates it: the plan to go on
 * with and the candidate chosen (null when none is left).
 */
public final class ResolveResult {
    public final AutoConnectPlan plan;
    public final Object candidate;

    public ResolveResult(AutoConnectPlan plan, Object candidate) {
        this.plan = plan;
        this.candidate = candidate;
    }
}
