package unnamed;

import java.util.List;

/** Merged list item bodies (by kind), as SwitchLambda kind 1 names kind 0 (a task entry row). */
public final class StateItemLambda {
    public final int kind;
    public final Object state;
    public final List items;

    public StateItemLambda(int kind, Object state, List items) {
        this.kind = kind;
        this.state = state;
        this.items = items;
    }
}
