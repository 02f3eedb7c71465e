// Stand-in for androidx.activity.compose's BackHandler: records a BackHandler node whose click is the
// back action (enabled as given), so a caller can press back on the tree.
package androidx.activity.compose

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val node = currentComposer.emit("BackHandler", null, Modifier)
    node.onClick = onBack
    node.enabled = enabled
}
