package unnamed;

/** The other version's event source SuspendStateMachine kind 6 (which nothing here builds) collects: i(), its events, or null. */
public final class wm {
    public Object events;

    public Object i() {
        return events;
    }
}
