package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The managed peer's merged one-argument actions (TunnelPeer, the other version's): kind 0 is its cancel
 * handler, which ends the peer's coroutines; kind 1 hears its path change (the new path, or null once no network
 * is left), after which the sockets bound to the old path are no good and the peer is cancelled.
 */
public final class PeerAction implements PathStatusListener {
    public final TunnelPeer peer;
    public final int kind;

    public PeerAction(TunnelPeer peer, int kind) {
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 0) {
            CoroutineScopeKt.cancel(((TunnelPeer) arg).scope, null);
        } else {
            this.peer.cancel();
        }
        return Unit.INSTANCE;
    }
}
