package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/** The device profile is still being prepared: the wait, and a check whether it is ready. */
@Composable
fun PendingCardContent(content: AccountSecondaryContent.Checkbox, onAction: (AuthEvent) -> Unit) {
    Column {
        Text(stringResource(R.string.account_ui_provisioning_title))
        Text(stringResource(R.string.account_ui_provisioning_wait))
        CircularProgressIndicator()
        Button(onClick = { onAction(RetryConnection) }) { Text(stringResource(R.string.account_ui_check_ready)) }
    }
}
