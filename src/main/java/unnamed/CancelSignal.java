package unnamed;

/**
 * A cancellation that may be asked for before anyone is there to act on it (TunnelPeer's): the handler runs
 * once, for the attached target, as soon as both a request and a target are there.
 */
public final class CancelSignal {
    public final int kind;
    public Object handler;
    public Object target;
    public boolean requested;
    public boolean delivered;

    public CancelSignal(int kind) {
        this.kind = kind;
    }

    /** Sets the target; a cancellation asked for before runs its handler now, outside the lock. */
    public void attach(Object owner) {
        boolean run;
        synchronized (this) {
            this.target = owner;
            run = this.requested && !this.delivered;
            if (run) {
                this.delivered = true;
            }
        }
        if (run) {
            ((kotlin.jvm.functions.Function1) this.handler).invoke(owner);
        }
    }
}
