package unnamed

/** Tags one failover attempt; OriginInterceptor records whether its request may have reached the server. */
class DeliveryTag {
    @Volatile
    @JvmField
    var requestSent: Boolean = false
}
