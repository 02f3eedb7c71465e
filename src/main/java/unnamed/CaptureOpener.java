package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The owner PreparePeerAction names for its function reference (the other version's file that declares
 * openWithCapture and its local preparePeer). Its preparePeer is that version's, which nothing here builds: it
 * throws.
 */
public final class CaptureOpener {
    private CaptureOpener() {
    }

    public static Object preparePeer(RouteReservation reservation, byte[] capture, Dispatch boundary, String policy,
                                     CopyOnWriteArrayList session, Function0 target, AndroidRoutingOwner routingOwner,
                                     Function0 bindingTarget) {
        throw new UnsupportedOperationException("preparePeer opens the other version's managed peer");
    }
}
