package unnamed

/** How the service's routing behaves: whether it observes routing from the service's start. */
class RoutingSettings(private val observe: Boolean) {
    fun observeOnStart(): Boolean = observe
}
