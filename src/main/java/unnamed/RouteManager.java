package unnamed;

/** The other version's owner of the current route, guarded by its lock (TaskAction's default kind). */
public class RouteManager {
    public final Object lock = new Object();
    public Route current;
}
