package unnamed;

public final class ActionHandler implements rj9 {
    public final int mode;
    public final rc9 owner;
    public final r99 request;

    public ActionHandler(rc9 owner, r99 request, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final PendingResult o(Object obj) {
        // Both values of mode create the task from request, pass it to owner.i under 15303, then
        // return it.
        if (this.mode != 0) {
            rc9 listOwner = this.owner;
            PendingResult task = listOwner.b.a(this.request);
            listOwner.i.e(15303, task);
            return task;
        }
        rc9 voidOwner = this.owner;
        PendingResult voidTask = voidOwner.b.a(this.request);
        voidOwner.i.e(15303, voidTask);
        return voidTask;
    }
}
