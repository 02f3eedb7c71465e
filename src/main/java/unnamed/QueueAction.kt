package unnamed

/** The other version's store updates that queue an item, by kind (SyncRepository: 20 a checked recommendation, 21 a session's version). Its body was not recovered. */
class QueueAction(@JvmField val item: Any?, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = throw UnsupportedOperationException("QueueAction was not recovered")
}
