package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import mobile.PreparedManagedPeer;

/**
 * The prepared managed peer's session coroutine (R8-merged, with a kind), which the other version's TunnelPeer
 * launches as kind 7 once its peer is stored. Nothing builds a TunnelPeer in this version, and the body was not
 * recovered.
 */
public final class PeerSessionTask implements Function2<Object, Object, Object> {
    public final PreparedManagedPeer prepared;
    public final TunnelPeer owner;
    public final Continuation continuation;
    public final int kind;

    public PeerSessionTask(PreparedManagedPeer prepared, TunnelPeer owner, Continuation continuation, int kind) {
        this.prepared = prepared;
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("peer session task " + kind + " was not recovered");
    }
}
