/*
 * Kotlin function reference that binds eight values at construction. When invoked with no
 * arguments, it calls CaptureOpener.preparePeer with them and returns its result.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PreparePeerAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Several fields carry a different name from their constructor parameter: boundary holds
     * reservation, peer holds handle, binding holds routingOwner and verifier holds bindingTarget.
     */
    public final RouteReservation boundary;
    public final byte[] instance;
    public final Dispatch peer;
    public final String policy;
    public final CopyOnWriteArrayList session;
    public final Function0 target;
    public final AndroidRoutingOwner binding;
    public final Function0 verifier;

    public PreparePeerAction(
        RouteReservation reservation, byte[] instance, Dispatch handle,
        String policy, CopyOnWriteArrayList session, Function0 target,
        AndroidRoutingOwner routingOwner, Function0 bindingTarget
    ) {
        // The arity 0, owner class, name and JVM signature describe the referenced function for
        // Kotlin reflection, toString and reference equality, so the signature must match
        // preparePeer's parameter types.
        super(0, CaptureOpener.class, "preparePeer",
                "openWithCapture$preparePeer(Lcom/lanbemex/vpn/tunnel/VpnServiceCommandMailbox$RoutingReservation;[BLcom/lanbemex/vpn/tunnel/NativeRoutingServiceBoundary;Ljava/lang/String;Ljava/util/concurrent/CopyOnWriteArrayList;Lkotlin/jvm/functions/Function0;Lcom/lanbemex/vpn/tunnel/AndroidRoutingPolicy;Lkotlin/jvm/functions/Function0;)Lcom/lanbemex/vpn/tunnel/AndroidManagedPeer;",
                0);
        this.boundary = reservation;
        this.instance = instance;
        this.peer = handle;
        this.policy = policy;
        this.session = session;
        this.target = target;
        this.binding = routingOwner;
        this.verifier = bindingTarget;
    }

    @Override
    public final Object invoke() {
        // Forwards all eight captured values to CaptureOpener.preparePeer, in constructor order.
        return CaptureOpener.preparePeer(this.boundary, this.instance, this.peer, this.policy, this.session, this.target, this.binding, this.verifier);
    }
}
