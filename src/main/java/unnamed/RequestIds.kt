package unnamed

/** Login request ids: canonical, non-nil UUIDs. */
object RequestIds {
    @JvmStatic
    fun isValid(id: String?): Boolean = id != null && ApiServiceImpl.isCanonicalUuid(id)
}
