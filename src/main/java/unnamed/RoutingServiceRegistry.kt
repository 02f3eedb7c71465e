/*
 * Tracks attached routing services, each at most once, plus a separately set current one;
 * detaching a service also clears current, but only when current is that same service.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/** The routing services of live tunnel services, the newest current. */
class RoutingServiceRegistry {
    val current = AtomicReference<RoutingService?>(null)
    private val attached = CopyOnWriteArrayList<RoutingService>()

    fun attach(service: RoutingService) {
        attached.addIfAbsent(service)
    }

    fun detach(service: RoutingService) {
        attached.remove(service)
        // compareAndSet leaves a different current service in place when another one detaches.
        current.compareAndSet(service, null)
    }
}
