/*
 * Tracks an anchored drag: the selected item, a float offset that starts as NaN, an anchor layout
 * and a mutation lock. Animations run as SuspendTasks holding that lock, and afterward settle
 * adopts the anchor the offset has landed on. calculateTarget picks which anchor a release should
 * end on from offset, velocity and a threshold. boundOffset limits a drag delta to the anchor
 * range.
 */
package unnamed

import unnamed.FloatAnimatable as FloatCell

class OffsetState {
    private val owner: Any
    private val minOffset: Any
    private val maxOffset: Any
    private val dispatchHandler: Any
    private val mutex: Any
    private val dragHandler: Any
    @JvmField val draggedItem: Any
    private val shouldHandle: Any
    @JvmField val offsetState: Any
    @JvmField val offsetAnimatable: Any
    private val currentKey: Any
    private val stateHolder: Any
    @JvmField val dragScope: Any

    /**
     * Makes every field a lazy ComputedValue over the same scope, params and instance, told apart
     * only by the index argument.
     */
    constructor(
        scope: DefinitionScope,
        params: DefinitionParams,
        owner: Owner,
    ) {
        this.owner = owner
        minOffset = lazy(ComputedValue(scope, params, this, 1, 1))
        maxOffset = lazy(ComputedValue(scope, params, this, 2, 1))
        dispatchHandler = lazy(ComputedValue(scope, params, this, 7, 1))
        mutex = lazy(ComputedValue(scope, params, this, 8, 1))
        dragHandler = lazy(ComputedValue(scope, params, this, 6, 1))
        draggedItem = lazy(ComputedValue(scope, params, this, 9, 1))
        currentKey = lazy(ComputedValue(scope, params, this, 5, 1))
        stateHolder = lazy(ComputedValue(scope, params, this, 11, 1))
        shouldHandle = lazy(ComputedValue(scope, params, this, 10, 1))
        offsetState = lazy(ComputedValue(scope, params, this, 4, 1))
        offsetAnimatable = lazy(ComputedValue(scope, params, this, 3, 1))
        dragScope = lazy(ComputedValue(scope, params, this, 0, 1))
    }

    /**
     * Keeps the threshold, velocity-threshold provider, factory and confirm callback in the
     * untyped fields. The offset starts as NaN and the layout as empty, so reading offset fails
     * until a position is written.
     */
    constructor(
        initialValue: Any?,
        threshold: ThresholdFunction,
        velocityThreshold: ValueProvider,
        factory: DragHandlerFactory,
        confirm: UnaryCallback,
    ) {
        owner = threshold
        minOffset = velocityThreshold
        maxOffset = factory
        dispatchHandler = confirm
        mutex = MutationLock()
        dragHandler = DragHandler(this)
        draggedItem = StateFactory.mutable(initialValue)
        shouldHandle = StateFactory.derived(BoundHandler(this, 0))
        StateFactory.derived(BoundHandler(this, 1))
        offsetState = FloatCell(Float.NaN)
        StatePolicies.shared
        IndexHolder(0)
        SnapshotHandle(Snapshots.current().id())
        offsetAnimatable = FloatCell(0.0f)
        currentKey = StateFactory.mutable(null)
        stateHolder = StateFactory.mutable(AnchorLayout(emptyMap<Any, Float>()))
        dragScope = ScaleController(this)
    }

    /**
     * The confirm callback and offset cell are captured before the locked task runs. settle runs
     * whether the task finishes or throws, and any error is rethrown after it.
     */
    suspend fun animateToNearest(priority: AnimationMode, drag: DragTarget) {
        val confirm = dispatchHandler as UnaryCallback
        val current = offsetState as FloatCell
        try {
            val lock = mutex as MutationLock
            CoroutineLauncher.withScope(SuspendTask(priority, lock, YieldCallback(this, drag, null, 2), 1) as Function2<*, *, *>)
        } catch (e: Throwable) {
            settle(confirm, current)
            throw e
        }
        settle(confirm, current)
    }

    suspend fun animateTo(target: Any, priority: AnimationMode, block: AnchorDragBlock) {
        val confirm = dispatchHandler as UnaryCallback
        val current = offsetState as FloatCell
        // Only a target present in the anchor map is animated to, after which the current key is
        // cleared and the offset settled. An unknown target just becomes the dragged item without
        // moving the offset.
        if (getLayoutInfo().anchors.containsKey(target)) {
            try {
                val lock = mutex as MutationLock
                CoroutineLauncher.withScope(SuspendTask(priority, lock, TargetedDragTask(this, target, block, null, 2), 1) as Function2<*, *, *>)
            } catch (e: Throwable) {
                setCurrentKey(null)
                settle(confirm, current)
                throw e
            }
            setCurrentKey(null)
            settle(confirm, current)
            return
        }
        setDraggedItem(target)
    }

    // Adopts the nearest anchor as the dragged item when the offset sits on it and the change is confirmed.
    private fun settle(confirm: UnaryCallback, current: FloatCell) {
        val anchor = getLayoutInfo().nearestAnchor(current.floatValue())
        // The offset must lie within 0.5 of the anchor before confirm is asked. For example,
        // offset 99.7 beside an anchor at 100 differs by 0.3 and can be adopted, while 99 cannot.
        if (anchor != null && Math.abs(current.floatValue() - getLayoutInfo().positionOf(anchor)) <= 0.5f && confirm.invoke(anchor) as Boolean) {
            setDraggedItem(anchor)
        }
    }

    /**
     * Keeps the current value when the offset sits on its position or that position is NaN.
     * Otherwise a fling at least as fast as the velocity threshold takes the next anchor in the
     * travel direction, and a slower release moves only past the threshold distance.
     */
    fun calculateTarget(offset: Float, velocity: Float, currentValue: Any): Any {
        val threshold = owner as ThresholdFunction
        val anchors = getLayoutInfo()
        val currentPosition = anchors.positionOf(currentValue)
        val velocityThreshold = ((minOffset as ValueProvider).invoke() as Number).toFloat()
        if (currentPosition == offset || currentPosition.isNaN()) return currentValue
        if (currentPosition < offset) {
            if (velocity >= velocityThreshold) {
                return anchors.nearestAnchorInDirection(offset, true)!!
            }
            val target = anchors.nearestAnchorInDirection(offset, true)!!
            // Example: with the current anchor at 0, the next at 100 and a threshold returning 50,
            // offset 40 keeps the current value and 60 returns the anchor at 100.
            if (offset < Math.abs(Math.abs((threshold.invoke(Math.abs(anchors.positionOf(target) - currentPosition)) as Number).toFloat()) + currentPosition)) {
                return currentValue
            }
            return target
        } else {
            if (velocity <= -velocityThreshold) {
                return anchors.nearestAnchorInDirection(offset, false)!!
            }
            val target = anchors.nearestAnchorInDirection(offset, false)!!
            // Example: with the current anchor at 100, the lower one at 0 and a threshold
            // returning 50, distance is 50. An offset of 40 returns the anchor at 0 and 60 keeps
            // the current value.
            val distance = Math.abs(currentPosition - Math.abs((threshold.invoke(Math.abs(currentPosition - anchors.positionOf(target))) as Number).toFloat()))
            if (offset < 0.0f) {
                if (!(Math.abs(offset) < distance)) return target
            } else {
                if (!(offset > distance)) return target
            }
            return currentValue
        }
    }

    fun getLayoutInfo(): AnchorLayout {
        return (stateHolder as MutableValue).value as AnchorLayout
    }

    val offset: Float
        get() {
            val current = offsetState as FloatCell
            if (!current.floatValue().isNaN()) {
                return current.floatValue()
            }
            ErrorUtils.throwIllegalState(
                "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?"
            )
            return 0.0f
        }

    fun setDraggedItem(item: Any?) {
        (draggedItem as MutableValue).value = item
    }

    fun setCurrentKey(key: Any?) {
        (currentKey as MutableValue).value = key
    }

    /**
     * Adds delta to the offset (0 while NaN) and bounds it between the layout's minPosition and
     * the largest anchor value, or NaN with no anchors. For example, offset 30 plus 100 asks to
     * bound 130.
     */
    fun boundOffset(delta: Float): Float {
        val current = offsetState as FloatCell
        val moved = (if (current.floatValue().isNaN()) 0.0f else current.floatValue()) + delta
        val min = getLayoutInfo().minPosition()
        val max = getLayoutInfo().anchors.values.maxOrNull()
        return RangeMath.coerceIn(moved, min, max ?: Float.NaN)
    }

}
