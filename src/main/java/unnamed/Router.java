package unnamed;

/** The other version's router of a relay (TaskAction kinds 4, 26, 28, which nothing builds). */
public abstract class Router {
    public RouterHandle handle;

    public abstract Object execute(RoutingTask task);

    public abstract Object send(String channel, byte[] payload);
}
