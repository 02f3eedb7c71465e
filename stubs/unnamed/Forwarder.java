// Stand-in for the library callback (R8-merged, with a kind) that forwards to a session target through the callback,
// reaching the subscription through the shared cell once it is set.
package unnamed;

public final class Forwarder {
    public final SessionTarget target;
    public final SessionCallback callback;
    public final Ref ref;
    public final int kind;

    public Forwarder(SessionTarget target, SessionCallback callback, Ref ref, int kind) {
        this.target = target;
        this.callback = callback;
        this.ref = ref;
        this.kind = kind;
    }
}
