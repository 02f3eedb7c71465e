package unnamed

/** The other version's store update that records an event sent to a target (SyncRepository.sendEvent). Its body was not recovered. */
class SendEventAction(@JvmField val message: String, @JvmField val target: String, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = throw UnsupportedOperationException("SendEventAction was not recovered")
}
