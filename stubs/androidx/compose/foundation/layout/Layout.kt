// Stand-in for Compose foundation's layouts (Column, Row, Box) and layout modifiers (padding, fillMax*,
// heightIn, weight) for the Kotlin callers: the layouts record nodes, the modifiers carry their sizes.
package androidx.compose.foundation.layout

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface ColumnScope {
    /**
     * The fill argument is dropped here, while Compose uses it to decide whether the child fills
     * its weighted space.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(Modifier.element("weight", weight))
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(Modifier.element("weight", weight))
}

interface BoxScope

private object ColumnScopeInstance : ColumnScope
private object RowScopeInstance : RowScope
private object BoxScopeInstance : BoxScope

private inline fun layout(kind: String, modifier: Modifier, content: () -> Unit) {
    val c = currentComposer
    c.startContainer(kind, modifier)
    content()
    c.endContainer()
}

/**
 * Arrangement and alignment are ignored in this stub; Compose places children by them, but here
 * only the modifier and the children are recorded.
 */
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Any? = null,
    horizontalAlignment: Any? = null,
    content: ColumnScope.() -> Unit,
) = layout("Column", modifier) { ColumnScopeInstance.content() }

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Any? = null,
    verticalAlignment: Any? = null,
    content: RowScope.() -> Unit,
) = layout("Row", modifier) { RowScopeInstance.content() }

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Any? = null,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit = {},
) = layout("Box", modifier) { BoxScopeInstance.content() }

fun Modifier.padding(all: Dp): Modifier = then(Modifier.element("padding", all))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    then(Modifier.element("padding", "$horizontal,$vertical"))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    then(Modifier.element("padding", "$start,$top,$end,$bottom"))

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(Modifier.element("fillMaxSize", fraction))

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(Modifier.element("fillMaxWidth", fraction))

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = then(Modifier.element("fillMaxHeight", fraction))

fun Modifier.heightIn(min: Dp = Dp(Float.NaN), max: Dp = Dp(Float.NaN)): Modifier =
    then(Modifier.element("heightIn", "$min..$max"))
