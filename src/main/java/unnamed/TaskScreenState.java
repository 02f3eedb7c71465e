package unnamed;

import java.util.List;

/**
 * The other version's task screen state, as the merged lambdas nothing builds read it (SwitchLambda kinds 1
 * and 2): the status, the entries and the task in progress. The int is the defaults mask of its compiled
 * constructor.
 */
public final class TaskScreenState {
    public final TaskStatus status;
    public final List entries;
    public final TaskProgress current;

    public TaskScreenState(TaskStatus status, List entries, TaskProgress current, int defaults) {
        this.status = status;
        this.entries = entries;
        this.current = current;
    }
}
