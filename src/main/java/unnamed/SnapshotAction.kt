package unnamed

/** The other version's store update that reads the snapshot of an id into result (SyncRepository.fetchSnapshot). Its body was not recovered. */
class SnapshotAction(@JvmField val result: Any?, @JvmField val id: String, @JvmField val timeout: Long, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = throw UnsupportedOperationException("SnapshotAction was not recovered")
}
