// Stand-in for Compose foundation's background modifier: the colour and shape are carried, not drawn.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

fun Modifier.background(color: Color, shape: Any? = null): Modifier = then(Modifier.element("background", color))

/** A colour packed as the compiled screens pack it (argb in the high 32 bits). */
fun Modifier.background(color: Long, shape: Any? = null): Modifier = then(Modifier.element("background", Color(color ushr 32)))

/** clickable(): the node it is set on gets onClick as its click handler. */
fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = then(Modifier.Click(onClick, enabled))

fun Modifier.border(width: Any?, color: Any?, shape: Any? = null): Modifier = then(Modifier.element("border", color))
