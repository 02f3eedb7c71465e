// Stand-in for Play services' TaskExecutors: direct runs a listener at once on the thread that completes the task.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    private TaskExecutors() {}

    public static final Executor direct = Runnable::run;
}
