package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether routing may act for the tunnel: the access the routing screens and service share. */
class RoutingAccess {
    val granted = MutableStateFlow(false)
}
