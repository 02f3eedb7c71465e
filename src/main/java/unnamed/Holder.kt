package unnamed

/** The two values a reconnect step shows: the primary (switched to) and the secondary (shown) one. */
class Holder {
    @JvmField var primaryValue: Any? = null
    @JvmField var secondaryValue: Any? = null
}
