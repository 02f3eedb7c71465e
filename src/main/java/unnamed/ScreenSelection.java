package unnamed;

/**
 * The other version's choice of a screen from a route list (SwitchLambda kind 12); not the route
 * selection of automatic connection (RouteSelection).
 */
public final class ScreenSelection {
    public final AppScreen screen;

    public ScreenSelection(AppScreen screen) {
        this.screen = screen;
    }
}
