package unnamed

/** Reading a login request's server detail (the other version's LoginPoller). */
object StatusText {
    /** Whether the detail says the request's outcome is not known (the server lost track of it). */
    @JvmStatic
    fun indicatesUnknown(detail: String): Boolean = detail.contains("unknown", ignoreCase = true)
}
