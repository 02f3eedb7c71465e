package unnamed

/** Run under the request's access session: kind 0 answers whether the request is still unretired. */
class RequestCheck(@JvmField val request: ActiveConnectionInfo, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> !request.retired
        else -> throw IllegalArgumentException("unknown request check $kind")
    }
}
