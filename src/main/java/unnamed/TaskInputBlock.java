package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The other version's task launched with its input and state (TaggedInvoker kind 12, which nothing builds); SuspendTask
 * is another class of that name. Nothing in this version runs it.
 */
public final class TaskInputBlock implements Function2<Object, Object, Object> {
    public final TaskInput input;
    public final TaskState state;

    public TaskInputBlock(TaskInput input, TaskState state, Object completion, int kind) {
        this.input = input;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("the other version's task");
    }
}
