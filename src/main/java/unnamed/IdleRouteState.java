package unnamed;

/** The idle route state (EventCollector kinds 10 and 11 leave the selection as it is). */
public final class IdleRouteState implements TunnelState {
    public static final IdleRouteState INSTANCE = new IdleRouteState();

    private IdleRouteState() {
    }
}
