// PostedTask stands in for the library's merged Runnable lambdas as LambdaDispatcher kind 3 posts one (kind 5): it
// runs the function it was given.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PostedTask implements Runnable {
    public final int kind;
    public final Function0 task;

    public PostedTask(int kind, Function0 task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.invoke();
    }
}
