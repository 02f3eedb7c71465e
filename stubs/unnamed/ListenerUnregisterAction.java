// ListenerUnregisterAction stands in for the unregister actions R8 merged by kind; kind 27 (SuspendStateMachine kind 17's) takes a
// constraint listener off its controller's tracker when the flow closes.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ListenerUnregisterAction implements Function0 {
    public final int kind;
    public final ConstraintController controller;
    public final Object listener;

    public ListenerUnregisterAction(int kind, ConstraintController controller, Object listener) {
        this.kind = kind;
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        ConstraintTracker tracker = controller.a;
        synchronized (tracker.c) {
            tracker.d.remove(listener);
        }
        return kotlin.Unit.INSTANCE;
    }
}
