// Stand-in for Compose material3's composables for the Kotlin callers (Text, Button, TextButton,
// OutlinedTextField, Checkbox, Card, CircularProgressIndicator): each records a node of the Compose
// stand-in with its text, enabled state and click or input handler, as the Java-side stand-ins (TextKt,
// kd, CardDividerHelpers, ModifierStyles) do; colours and styles are carried, not drawn.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

private object ButtonRowScope : RowScope
private object CardColumnScope : ColumnScope

fun Text(text: String, modifier: Modifier = Modifier, color: Any? = null, style: Any? = null) {
    currentComposer.emit("Text", text, modifier)
}

private fun button(kind: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: RowScope.() -> Unit) {
    val c = currentComposer
    val node = c.startContainer(kind, modifier)
    node.onClick = { onClick() }
    node.enabled = enabled
    ButtonRowScope.content()
    c.endContainer()
}

fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) =
    button("Button", onClick, modifier, enabled, content)

fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) =
    button("TextButton", onClick, modifier, enabled, content)

/** An outlined text field: its value is the node's text, typing goes through onValueChange; masked hides nothing here. */
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (() -> Unit)? = null,
    isError: Boolean = false,
    supportingText: (() -> Unit)? = null,
    masked: Boolean = false,
) {
    val c = currentComposer
    val node = c.startContainer("TextField", modifier)
    node.text = value
    node.enabled = enabled
    node.onValueChange = { v: Any? -> onValueChange(v as String) }
    label?.invoke()
    supportingText?.invoke()
    c.endContainer()
}

fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    val node = currentComposer.emit("Checkbox", null, modifier)
    node.checked = checked
    node.enabled = enabled
    if (onCheckedChange != null) node.onClick = { onCheckedChange(!checked) }
}

fun Card(modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) {
    val c = currentComposer
    c.startContainer("Card", modifier)
    CardColumnScope.content()
    c.endContainer()
}

fun CircularProgressIndicator(modifier: Modifier = Modifier) {
    currentComposer.emit("Progress", null, modifier)
}
