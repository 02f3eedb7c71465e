package unnamed;

/** The other version's routing transaction steps on the managed peer (RoutingApplyCoroutine hands kinds 2 and 3 to the transaction runner, which nothing here builds); their bodies were not recovered. */
public final class PeerLambda {
    public final int kind;
    public final Object first;
    public final Object second;

    public PeerLambda(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public PeerLambda(Object first, int kind) {
        this(first, null, kind);
    }

    public PeerLambda(int kind, Object first) {
        this(first, null, kind);
    }
}
