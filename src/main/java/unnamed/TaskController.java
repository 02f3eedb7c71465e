package unnamed;

import kotlinx.coroutines.Job;

/** The other version's task controller, as SwitchLambda kind 2 reads it: its current task, job and screen state. */
public final class TaskController {
    public TaskHandle activeTask;
    public Job activeJob;
    public MutableFlowState uiState;
}
