package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The other version's routing service boundary that opens a managed peer with a capture (the peer argument of
 * its openWithCapture). Its preparePeer is that version's, which nothing here builds: it throws.
 */
public final class Dispatch {
    private Dispatch() {
    }

    public static Object preparePeer(RouteReservation reservation, byte[] capture, Dispatch boundary, String policy,
                                     CopyOnWriteArrayList session, Function0 target, AndroidRoutingOwner routingOwner,
                                     Function0 bindingTarget) {
        throw new UnsupportedOperationException("preparePeer opens the other version's managed peer");
    }
}
