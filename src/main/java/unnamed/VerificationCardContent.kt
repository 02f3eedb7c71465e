package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/**
 * The e-mail address still needs confirming: where the link went, a check whether it was opened,
 * sending the link again (after its cooldown, one request at a time), and sign-out.
 */
@Composable
fun VerificationCardContent(content: AccountSecondaryContent.NoAction, uiState: AccountUiState, onAction: (AuthEvent) -> Unit) {
    val sending = uiState.isEmailSending
    val cooldown = uiState.resendRemainingSeconds
    Column {
        Text(stringResource(R.string.account_ui_verify_title))
        Text(stringResource(R.string.account_ui_verify_detail, uiState.email))
        uiState.info?.let { Text(resolveMessage(it)) }
        Button(onClick = { onAction(CheckEmail) }, enabled = !sending) {
            Text(if (sending) stringResource(R.string.account_ui_checking) else stringResource(R.string.account_ui_check))
        }
        AccountActionButton(
            if (cooldown > 0) stringResource(R.string.account_ui_resend_short) + " (" + cooldown + ")" else stringResource(R.string.account_ui_resend),
            if (!sending && cooldown <= 0) ({ onAction(SendEmailCode) }) else null,
        )
        AccountActionButton(stringResource(R.string.account_ui_signout)) { onAction(SignOut) }
    }
}
