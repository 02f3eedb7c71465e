// Stand-ins for the Compose modifier nodes the interaction collectors of DispatchCollector update
// (focusable's focused state, the indication node, the ripple node, clickable's pressed state). Only the
// members set or called there.
package unnamed

/** Focusable's node: whether it is focused, and the hook run when that changes. */
open class FocusedStateNode {
    @JvmField
    var isFocused: Boolean = false

    open fun onFocusedChanged() {}
}

/** An indication node; the indicator draws from the hover (1), focus... flags set on it. */
class IndicatorNode(@JvmField val indicator: Indicator) {
    class Indicator {
        @JvmField
        var flags: Int = 0

        fun setFlags(flags: Int) {
            this.flags = flags
        }
    }
}

/** A press-tracking node whose semantics are refreshed when pressed changes. */
class PressedStateNode {
    @JvmField
    var isPressed: Boolean = false
}

/** The ripple node: presses draw ripples once the node has a size, other interactions drive its state layer. */
open class RippleNode(@JvmField val bounded: Boolean, @JvmField val alphaProvider: () -> Any?) {
    @JvmField
    var hasValidSize: Boolean = false

    @JvmField
    val pendingPresses: MutableList<PressKind> = ArrayList()

    @JvmField
    var stateLayer: StateLayer? = null

    open fun addRipple(press: PressKind) {}
}

/** The ripple's state layer: its alpha animation and the interactions that decide the alpha's target. */
class StateLayer {
    @JvmField
    var bounded: Boolean = false

    @JvmField
    var alphaProvider: () -> Any? = { null }

    @JvmField
    var animatedAlpha: AnimatedValue? = null

    @JvmField
    var interactions: MutableList<Any?> = ArrayList()

    @JvmField
    var currentInteraction: ListEvent? = null
}
