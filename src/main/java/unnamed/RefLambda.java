package unnamed;

/** The other version's check of a routing transaction's applied flag (RoutingApplyCoroutine hands kind 1 to the transaction runner, which nothing here builds); its body was not recovered. */
public final class RefLambda {
    public final int kind;
    public final Object first;
    public final Object second;

    public RefLambda(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public RefLambda(Object first, int kind) {
        this(first, null, kind);
    }

    public RefLambda(int kind, Object first) {
        this(first, null, kind);
    }
}
