package unnamed;

/**
 * The other version's login controller as ReceiverDispatch kind 6 and QueryCallback kind 3 read it
 * (MainActivity.j()): k, whether a submit is awaited; r, a dismissal pending; j and i, controllers
 * whose state holders are h; b, the account store; l, the screen state (rc); m, its read-only view;
 * f, the controller that loads its requests (SuspendStateMachine kind 4).
 * This version keeps none (LoginViewModel is its login model): the plain type those lines need.
 */
public final class jd {
    public boolean k;
    public boolean r;
    public LoginFlowController j;
    public LoginFlowController i;
    public yb b;
    public StateFlowImpl l;
    public ReadonlyStateFlow m;
    public LoginFlowController f;
}
