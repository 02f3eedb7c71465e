package unnamed

/** The profile's servers were stored: [serverCount] usable, [skippedCount] left out. */
data class Imported(val serverCount: Int, val skippedCount: Int)
