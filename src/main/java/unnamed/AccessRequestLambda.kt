package unnamed

/** The block an AccessRequest runs under the store's lock (a lambda R8 merged: request, block, completion, kind). */
class AccessRequestLambda(
    @JvmField val request: AccessRequest,
    @JvmField val block: suspend () -> Unit,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        block()
    }
}
