package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The other version's routing controller, as its route checks (TaskDispatcher kinds 7 and 8, which nothing
 * builds) read it: the platform and whether it was stopped. This version's routing policy is RoutingManager.
 */
public final class RoutingController {
    public final RoutingPlatform platform;
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    public RoutingController(RoutingPlatform platform) {
        this.platform = platform;
    }
}
