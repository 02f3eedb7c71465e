// Stand-in for the library session a merged DisposableEffect body (DelegatedLambda kind 1) registers: whether it is
// active, its target, its two callbacks and the subscription it is given.
package unnamed;

public final class EffectSession {
    public boolean active;
    public final SessionTarget target;
    public final SessionCallback primaryCallback;
    public final SessionCallback secondaryCallback;
    public EngineSubscription subscription;

    public EffectSession(SessionTarget target, SessionCallback primaryCallback, SessionCallback secondaryCallback) {
        this.target = target;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

    public boolean isActive() {
        return active;
    }
}
