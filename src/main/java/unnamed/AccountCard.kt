package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The card the account status screens put each step's content in. */
@Composable
fun AccountCard(content: @Composable () -> Unit) {
    Card(modifier = ComposeUnitHelpers.L(Modifier.fillMaxWidth().padding(horizontal = 24.dp), "account.card")) { content() }
}
