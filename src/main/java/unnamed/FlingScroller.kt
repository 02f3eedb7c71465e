/*
 * Drives scrolling along one axis. fling marks the scroller busy and runs a block inside
 * nestedState.scroll. settle reduces a velocity to its axis part and either hands it to the fling
 * behavior or runs the settle block directly. dispatchScroll splits each scroll delta between the
 * parent connection and the scroll source. Offsets and velocities travel as Longs that pack two
 * Float bit patterns, the high 32 bits for the horizontal part and the low 32 bits for the
 * vertical part, and toAxisFloat, fromAxisFloat and axisComponent convert between that packing and
 * one axis value.
 */
package unnamed

import android.view.ViewTreeObserver
import kotlin.math.PI
import kotlin.math.atan2

internal class FlingScroller(
    var nestedState: NestedScrollState,
    var flingBehavior: FlingBehaviorImpl?,
    var edgeEffect: StyleHolder?,
    var orientation: Orientation,
    var reverseDirection: Boolean,
    var scrollOwner: ScrollOwner,
    val hostView: HostViewHolder,
    val scrollCallbacks: ScrollCallbacks
) {
    var phase = 1
    var scrollSource: ScrollSource = noopObserver
    var isScrolling = false

    val scrollListener = FlingScrollListener(this)
    val coroutineScopeHolder = CoroutineScopeHolder2(8, this)

    /**
     * remainingVelocity starts at the full velocity and is handed to the block, so the returned
     * Duration2 holds whatever value the block leaves there; isScrolling is reset in finally even
     * when the block throws or is cancelled.
     */
    suspend fun fling(velocityX: Long): Duration2 {
        isScrolling = true
        val remainingVelocity = LongRef()
        remainingVelocity.value = velocityX
        try {
            withDispatcher(AnimationMode.Default, FlingBlock(this, remainingVelocity, velocityX, null))
        } finally {
            isScrolling = false
        }
        return Duration2(remainingVelocity.value)
    }

    /**
     * True when the state can move either way, or when a fling behavior exists and reports an
     * animation; a null behavior counts as false.
     */
    fun canScroll(): Boolean {
        if (nestedState.canScrollForward() || nestedState.canScrollBackward()) return true

        return flingBehavior?.isAnimating() ?: false
    }

    suspend fun settle(velocity: Long, fromNested: Boolean) {
        // The is-check fails for null, so settling requested from nested scrolling is skipped only
        // while an edge effect holder is set.
        if (fromNested && edgeEffect is StyleHolder) return
        // Keep only the velocity component along the scroll axis
        val objRef = Duration2.copy(velocity, 0.0f, 0.0f, if (orientation == Orientation.Horizontal) 1 else 2)
        val settlement = SettleBlock(this, null)
        val behavior = flingBehavior
        // Without a behavior, or with no room to scroll and no running animation, the settle block
        // runs directly with the axis velocity.
        if (behavior != null && canScroll()) {
            behavior.performFling(objRef, settlement)
        } else {
            settlement.invoke(objRef)
        }
    }

    fun dispatchScroll(source: ScrollSource, availableMicros: Long, intModifier: Int): Long {
        // The parent gets the first share, the rest is scrolled along the axis and offered back afterwards
        val tracker1 = scrollOwner.connection?.parentConnection()

        // Without a parent connection the parent consumes nothing, so usableLength equals
        // availableMicros.
        val floatResult = if (tracker1 != null) tracker1.preScroll(intModifier, availableMicros) else 0L
        val usableLength = PackedOffset.minus(availableMicros, floatResult)
        // The delta is flipped for reverseDirection, reduced to its axis Float, scrolled, repacked
        // and flipped back, so needsMoreScroll holds what the source consumed in the caller's
        // direction. Example: horizontal and reversed, a usable x of 10 reaches the source as -10,
        // and a consumed -10 comes back as x 10.
        val needsMoreScroll = applyDirectionOffset(
            fromAxisFloat(
                source.scrollBy(
                    toAxisFloat(
                        applyDirectionOffset(
                            if (orientation == Orientation.Horizontal) PackedOffset.copy(usableLength, 0.0f, 1) else PackedOffset.copy(usableLength, 0.0f, 2)
                        )
                    )
                )
            )
        )

        if (hostView.isAttached) {
            val observer: ViewTreeObserver = (requireOwnerView(hostView) as HostView).getViewTreeObserver()

            // Notify scroll-changed listeners through the hidden dispatch method
            try {
                // The looked-up method is cached in HostView, so the lookup runs only until it
                // first succeeds; any failure to find or invoke it is swallowed and leaves the
                // scroll result unchanged.
                if (HostView.dispatchOnScrollChangedMethod == null) {
                    val declaredMethod =
                        observer.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    declaredMethod.setAccessible(true)
                    HostView.dispatchOnScrollChangedMethod = declaredMethod
                }
                val reflectionMethod = HostView.dispatchOnScrollChangedMethod
                if (reflectionMethod != null) {
                    reflectionMethod.invoke(observer)
                }
            } catch (e: Exception) {
                // noop
            }
        }
        val remaining = PackedOffset.minus(usableLength, needsMoreScroll)
        val tracker2 = scrollOwner.connection?.parentConnection()
        // The parent sees this scroller's consumption and what is left of the usable delta; the
        // result adds the parent's pre-consumption, this scroller's consumption and the parent's
        // post-consumption.
        val innerModifier = if (tracker2 != null) tracker2.postScroll(intModifier, needsMoreScroll, remaining) else 0L
        return PackedOffset.plus(PackedOffset.plus(floatResult, needsMoreScroll), innerModifier)
    }

    fun applyDirection(value: Float) = if (reverseDirection) value * -1 else value

    fun applyDirectionOffset(value: Long) = if (reverseDirection) PackedOffset.times(-1f, value) else value

    suspend fun withDispatcher(
        mode: AnimationMode,
        FlingBlock: Function2<*, *, *>
    ) {
        nestedState.scroll(mode, Dispatcher2(this, FlingBlock, null, 26))
    }

    /**
     * Horizontal reads the high 32 bits and vertical the low 32 bits, each as Float bits.
     */
    fun toAxisFloat(value: Long) = Float.fromBits(if (orientation == Orientation.Horizontal) (value shr 32).toInt() else (value and 0xFFFFFFFFL).toInt())

    // Packs the value into the half of the offset that belongs to the scroll axis
    fun fromAxisFloat(value: Float): Long {
        if (value == 0f) return 0L
        // Example: horizontal 3f puts the bits of 3f in the high half and zero in the low half.
        return if (orientation == Orientation.Horizontal) {
            (value.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xFFFFFFFFL)
        } else {
            (0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }

    // Returns the component along the orientation only if the vector leans toward that axis
    fun axisComponent(value: Long): Float {
        val absFirst = Math.abs(Float.fromBits((value and 0xFFFFFFFF).toInt()))
        val absSecond = Math.abs(Float.fromBits((value shr 32).toInt()))
        // atan2(low, high) reaches PI/4 once the low-half magnitude is at least the high-half
        // magnitude, so ties go to the vertical half. Example: low 4 and high 3 give about 0.93,
        // which is at least 0.785, so Vertical returns 4 and Horizontal returns 0.
        val angle = atan2(absFirst, absSecond).toDouble()
        return if (angle >= PI / 4)
            if (orientation == Orientation.Vertical) Float.fromBits((value and 0xFFFFFFFF).toInt()) else 0f
        else
            if (orientation == Orientation.Horizontal) Float.fromBits((value shr 32).toInt()) else 0f
    }
}
