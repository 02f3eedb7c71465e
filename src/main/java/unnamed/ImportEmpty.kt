package unnamed

/** The profile held no usable server; [skippedCount] entries were left out. */
data class ImportEmpty(val skippedCount: Int)
