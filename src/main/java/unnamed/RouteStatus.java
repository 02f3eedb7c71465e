/*
 * A plain holder for the three untyped parts of a route status; nothing here constrains their
 * types or nullability.
 */
package unnamed;

/** What RouteStatusModel.fetchStatus answers for a route state. */
public final class RouteStatus {
    public final Object primary;
    public final Object secondary;
    public final Object flag;

    public RouteStatus(Object primary, Object secondary, Object flag) {
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
    }
}
