package unnamed;

import java.util.Collections;
import java.util.List;

/** The auto-test's results as the results screen shows them (VpnErrorViewModel.resultState): how the run ended and each server's result. */
public final class ResultState {
    public static final ResultState EMPTY = new ResultState(RunState.Idle, Collections.emptyList());

    public final RunState runState;
    public final List results;

    public ResultState(RunState runState, List results) {
        this.runState = runState;
        this.results = results;
    }
}
