package unnamed

/** The app's routing: the access the service and the routing screens share. */
class RoutingManager {
    @JvmField
    val access = RoutingAccess()
}
