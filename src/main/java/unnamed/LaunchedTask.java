package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The other version's task TaskRunnable kind 0 launches as a coroutine (a merged suspend lambda, kind 2) with its
 * coordinator, state and flag; TaskRunnable is not built and the body is not in the sources, so nothing here runs it.
 */
public final class LaunchedTask implements Function2<Object, Object, Object> {
    public final TaskCoordinator coordinator;
    public final TaskState state;
    public final boolean flag;
    public final int kind;

    public LaunchedTask(TaskCoordinator coordinator, TaskState state, boolean flag, Object completion, int kind) {
        this.coordinator = coordinator;
        this.state = state;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("the other version's task");
    }
}
