package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A text button of the account status screens; without onClick it shows, disabled. */
@Composable
fun AccountActionButton(text: String, onClick: (() -> Unit)? = null) {
    TextButton(onClick = { onClick?.invoke() }, enabled = onClick != null) { Text(text) }
}
