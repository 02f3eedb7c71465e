package unnamed;

/** The other version's confirmation state (jd.j's holder): a, its route; e, dismissed. The plain type ReceiverDispatch kind 6 needs. */
public final class qw {
    public String a;
    public boolean e;
}
