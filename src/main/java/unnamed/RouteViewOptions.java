package unnamed;

/** The route state while its options are shown (EventCollector kinds 10 and 11); ViewOptions is the screen's. */
public final class RouteViewOptions implements TunnelState {
    public static final RouteViewOptions INSTANCE = new RouteViewOptions();

    private RouteViewOptions() {
    }
}
