package unnamed

import java.util.concurrent.atomic.AtomicReference

/** Connectivity probes bound to the routing path: the one asked for and the one running. */
class ConnectivityProbes {
    val pending = AtomicReference<Any?>(null)
    val active = AtomicReference<ProbeRegistration?>(null)
}
