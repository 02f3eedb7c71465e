package unnamed;

/** The other version's navigation route entries (SwitchLambda kind 12). */
public class RouteItem {
}
