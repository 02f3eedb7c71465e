package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/**
 * Password recovery: the e-mail to send the reset link to and the send button (waiting out its
 * cooldown and a send in flight), the form's feedback, and back.
 */
@Composable
fun RecoveryCardContent(uiState: AccountUiState, onAction: (AuthEvent) -> Unit, onBack: () -> Unit) {
    val cooldown = uiState.passwordResetRemainingSeconds
    Column {
        Text(stringResource(R.string.account_ui_recovery_help))
        OutlinedTextField(
            value = uiState.email,
            onValueChange = { onAction(EmailChanged(it)) },
            enabled = !uiState.isSubmitting,
            label = { Text(stringResource(R.string.account_ui_email)) },
            isError = uiState.error != null,
        )
        uiState.error?.let { Text(resolveMessage(it)) }
        Button(onClick = { onAction(Submit) }, enabled = !uiState.isSubmitting && cooldown <= 0) {
            Text(if (uiState.isSubmitting) stringResource(R.string.account_ui_sending) else stringResource(R.string.account_ui_send_link))
        }
        if (cooldown > 0) Text(stringResource(R.string.account_ui_cooldown) + " (" + cooldown + ")")
        AccountActionButton(stringResource(R.string.account_ui_back), onBack)
    }
}
