package unnamed;

import java.util.List;

/** The other version's connection planner (SuspendActionLambda kind 6, which nothing builds). */
public final class ConnectionPlanner {
    private ConnectionPlanner() {
    }

    public static VersionResponse plan(PlanCandidate candidate, List records) {
        throw new UnsupportedOperationException("the other version's connection planner");
    }
}
