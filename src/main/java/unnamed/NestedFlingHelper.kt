package unnamed

/**
 * The nested fling of the scrolling logic (LegalSheetContent kind 17 reads it): the scroller whose
 * dispatchScroll the fling's steps go through.
 */
internal class NestedFlingHelper(@JvmField val scroller: FlingScroller)
