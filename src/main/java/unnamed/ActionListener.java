/*
 * Stage callback that runs its owner's onAction hook when a stage completes. Cancel and progress
 * events are ignored, and start only throws NullPointerException when the event is null.
 */
package unnamed;

public final class ActionListener extends StagedCallback {
    public final ActionHolder owner;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onComplete() {
        this.owner.onAction.invoke();
    }

    @Override
    public final void onProgress(StageEvent request) {
    }

    @Override
    public final void onStart(StageEvent request) {
        request.getClass();
    }

    public ActionListener(ActionHolder owner, ActionInfo model) {
        this.owner = owner;
        this.info = model;
        this.enabled = false;
    }
}
