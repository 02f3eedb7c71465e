package unnamed

/** The other version's store update that picks the best of the candidates into result (SyncRepository.resolveBest). Its body was not recovered. */
class PickBestAction(@JvmField val result: Any?, @JvmField val candidates: List<*>, completion: Any?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = throw UnsupportedOperationException("PickBestAction was not recovered")
}
