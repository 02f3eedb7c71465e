package unnamed

/**
 * Orders a fresh plan's entries for a recovery (kind 1, the one built): entries equal to the anchor (the
 * connection that just failed) go last; the others keep their order (the sort is stable).
 */
class EntryOrder(private val kind: Int, private val anchor: Any?) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val lastA = anchor != null && a == anchor
        val lastB = anchor != null && b == anchor
        return lastA.compareTo(lastB)
    }
}
