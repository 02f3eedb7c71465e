package unnamed;

/** The other version's routing rollback step (RoutingApplyCoroutine hands kind 5 to the transaction runner, which nothing here builds); its body was not recovered. */
public final class RoutingLambda {
    public final int kind;
    public final Object first;
    public final Object second;

    public RoutingLambda(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public RoutingLambda(Object first, int kind) {
        this(first, null, kind);
    }

    public RoutingLambda(int kind, Object first) {
        this(first, null, kind);
    }
}
