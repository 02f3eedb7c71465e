package unnamed;

import kotlin.Lazy;

/** The screen SuspendStateMachine kind 11 (which nothing here builds) verifies for: I, its routing service (RoutingAwaiter); H, its verify service (VerifyService). */
public final class yv {
    public final Lazy I;
    public final Lazy H;

    public yv(Lazy routing, Lazy verify) {
        this.I = routing;
        this.H = verify;
    }
}
