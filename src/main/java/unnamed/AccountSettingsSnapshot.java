package unnamed;

/**
 * The other version's settings snapshot (yb.x0()): p, its items; j and k, the two values SuspendStateMachine
 * kind 4 checks. The plain type ReceiverDispatch kind 6 needs.
 */
public final class AccountSettingsSnapshot {
    public Object p;
    public Object j;
    public Object k;
}
