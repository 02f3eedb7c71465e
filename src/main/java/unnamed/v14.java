package unnamed;

/** The other version's settings snapshot (yb.x0()): p, its items. The plain type ReceiverDispatch kind 6 needs. */
public final class v14 {
    public Object p;
}
