package unnamed;

/** The other version's task handle (SwitchLambda kind 2): its state under a lock, published through stateFlow. */
public class TaskHandle {
    public final Object lock = new Object();
    public MutableFlowState stateFlow;

    public TaskHandleState getState() {
        return (TaskHandleState) stateFlow.getValue();
    }
}
