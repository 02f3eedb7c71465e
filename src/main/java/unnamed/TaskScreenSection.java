package unnamed;

/** The other version's task screen sections (merged composable bodies, by kind), as SwitchLambda kind 1 builds them. */
public final class TaskScreenSection {
    public final TaskScreenState state;
    public final UnaryCallback onAction;
    public final int kind;

    public TaskScreenSection(TaskScreenState state, UnaryCallback onAction, int kind) {
        this.state = state;
        this.onAction = onAction;
        this.kind = kind;
    }
}
