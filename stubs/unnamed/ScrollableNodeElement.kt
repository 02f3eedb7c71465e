// Stand-in for Compose foundation's ScrollableElement: the modifier element that makes a node scrollable, with what it
// was given (nothing scrolls in the stand-in's layout).
package unnamed

import androidx.compose.ui.Modifier

class ScrollableNodeElement(
    @JvmField val flingBehavior: FlingHandler,
    @JvmField val bringIntoViewSpec: ScrollSpec,
    @JvmField val overscrollEffect: StyleHolder,
    @JvmField val interactionSource: MutableInteractionSource,
    @JvmField val orientation: AxisOrientation,
    @JvmField val state: NestedScrollState,
    @JvmField val reverseDirection: Boolean,
    @JvmField val enabled: Boolean,
) : Modifier.Element("scrollable", state)
