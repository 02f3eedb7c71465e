package unnamed

/** Tags one call of ApiServiceImpl.execute; the callback that resumes it carries the same tag. */
class ResponseTag {
    @Volatile
    @JvmField
    var completed: Boolean = false
}
