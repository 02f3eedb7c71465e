// Stand-in for Compose foundation's ScrollScope: scrollBy(pixels) scrolls and answers what was consumed.
package unnamed

fun interface ScrollSource {
    fun scrollBy(pixels: Float): Float
}

/** The scroll scope before a scroll runs: it consumes nothing. */
val noopObserver: ScrollSource = ScrollSource { 0f }
