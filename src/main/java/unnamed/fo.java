package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Handlers by kind; 4: a secondary click on the tooltip anchor shows its tooltip; 0: the cancellation handler
 * SuspendStateMachine kind 7 attaches, which withdraws the registration it kept in place.
 */
public final class fo implements Function1 {
    public final int kind;
    public final TooltipState anchorState;
    public final SnapshotMutableState visible;

    public final kotlinx.coroutines.CoroutineScope scope;
    public final RegistrationHost host;

    public fo(int kind, TooltipState anchorState, SnapshotMutableState visible) {
        this.kind = kind;
        this.anchorState = anchorState;
        this.visible = visible;
        this.scope = null;
        this.host = null;
    }

    public fo(int kind, kotlinx.coroutines.CoroutineScope scope, RegistrationHost host) {
        this.kind = kind;
        this.anchorState = null;
        this.visible = null;
        this.scope = scope;
        this.host = host;
    }

    @Override
    public Object invoke(Object event) {
        if (kind == 0) {
            RegistrationHolder holder = host.c;
            holder.b.set(null);
            holder.a.b();
            return kotlin.Unit.INSTANCE;
        }
        visible.setValue(Boolean.TRUE);
        anchorState.c(null, null);
        return kotlin.Unit.INSTANCE;
    }
}
