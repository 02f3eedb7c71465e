/*
 * Builds suspend lambdas that scroll a node along one axis and settle a modal sheet after a fling.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Sends delta as the y of an offset whose x is zero to the node's scroll-by-offset action, then
 * decodes the low 32 bits of the returned offset as the y amount consumed.
 */
internal fun scrollByLambda(target: ScrollableNode): suspend (Float) -> Float = { delta ->
    val config = target.node.config
    @Suppress("UNCHECKED_CAST")
    val scrollByOffset = checkNotNull(
        config.props.get(ScrollActions.scrollByOffset) as (suspend (Offset) -> Offset)?
    )
    config.get(ScrollProperties.verticalRange)
    // Packs x = 0f into the high and y = delta into the low 32 bits.
    val packed = (0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
    val result = scrollByOffset(Offset(packed))
    Float.fromBits((result.packedValue and 0xffffffffL).toInt())
}

internal fun settleLambda(sheetState: ModalSheetState, velocity: Float): suspend CoroutineScope.() -> Unit = {
    val dragState = sheetState.anchoredState
    val current = dragState.currentValueState.value
    val target = dragState.computeTarget(dragState.requireOffset(), velocity, current)
    if (dragState.confirmValueChange(target)) {
        dragState.anchoredDrag(target, MutatePriority.Default) { dragState.animateSettle(velocity) }
    } else {
        // A rejected target makes the sheet settle back to its current value instead.
        dragState.anchoredDrag(current, MutatePriority.Default) { dragState.animateSettle(velocity) }
    }
}
