package unnamed;

/** The other version's route through a router (TaskAction kinds 24-28, which nothing builds). */
public class Route {
    public String id;
    public Router router;
    public RouteManager manager;
    public long sequence;

    public Router router() {
        return router;
    }

    public Route withSequence(long sequence) {
        Route copy = new Route();
        copy.id = id;
        copy.router = router;
        copy.manager = manager;
        copy.sequence = sequence;
        return copy;
    }
}
