package unnamed;

/** The other version's routing step run on a router (TaskAction kind 26, which nothing builds). */
public final class RoutingTask {
    public final Tunnel tunnel;
    public final Router router;
    public final TraitBasedHolder packet;
    public final int kind;

    public RoutingTask(Tunnel tunnel, Router router, TraitBasedHolder packet, int kind) {
        this.tunnel = tunnel;
        this.router = router;
        this.packet = packet;
        this.kind = kind;
    }
}
