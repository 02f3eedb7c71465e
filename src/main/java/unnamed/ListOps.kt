package unnamed

/** List helpers under the name their callers give them: reorder is kotlin's sortedWith (stable). */
object ListOps {
    @JvmStatic
    fun reorder(items: Iterable<*>, order: Comparator<Any?>): List<Any?> = items.sortedWith(order)
}
