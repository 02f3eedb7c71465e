package unnamed

import java.util.concurrent.atomic.AtomicReference

/** The current native snapshot and retained guard descriptor; each is replaced whole. */
class RoutingNativeEvidence {
    val snapshot = AtomicReference<NativeSnapshot?>(null)
    val descriptor = AtomicReference<GuardDescriptor?>(null)
}
