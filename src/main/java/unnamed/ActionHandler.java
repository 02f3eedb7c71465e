/*
 * Async step that ignores its input, asks the owner's b to start the stored request, and registers
 * the resulting task with the owner's i under code 15303 before returning it.
 */
package unnamed;

public final class ActionHandler implements AsyncFunction {
    public final int mode;
    public final TaskOwner owner;
    public final TaskRequest request;

    public ActionHandler(TaskOwner owner, TaskRequest request, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final PendingResult o(Object obj) {
        if (this.mode != 0) {
            TaskOwner listOwner = this.owner;
            // The task is passed to i.e before it is returned, so it is registered by the time the
            // caller receives it.
            PendingResult task = listOwner.b.a(this.request);
            listOwner.i.e(15303, task);
            return task;
        }
        TaskOwner voidOwner = this.owner;
        PendingResult voidTask = voidOwner.b.a(this.request);
        voidOwner.i.e(15303, voidTask);
        return voidTask;
    }
}
