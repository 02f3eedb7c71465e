package unnamed;

/** A controller of the other version's login flow (jd.j, jd.i): h, its state's read-only holder. The plain type ReceiverDispatch kind 6 needs. */
public final class tg1 {
    public Object h;
}
