package unnamed

/** What preparing the saved routing gives RoutingController: whether the routing may be applied. */
interface PrepareResult {
    fun isSuccessful(): Boolean
}
