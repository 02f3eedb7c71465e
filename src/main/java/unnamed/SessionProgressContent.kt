package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/**
 * The quick sign-in under way (the sync flow): while the code is awaited, the request's display code, the mailed code
 * to enter, sending it again and cancelling; the flow's message (a rejected or expired code); its wait.
 */
@Composable
fun SessionProgressContent(uiState: AccountUiState, onAction: (AuthEvent) -> Unit) {
    val composer = currentComposer
    val flow = uiState.sync
    if (flow.status == "code") {
        val code = remember(flow.displayCode) { mutableStateOf("") }
        flow.displayCode?.let { Text(it, ComposeUnitHelpers.L(Modifier, "account.quick.display-code")) }
        AccountFormParts.d(stringResource(R.string.account_quick_email_help), "", "account.quick.code", code.value,
            { code.value = it as String }, false, false, !flow.loading, null, null, null, null, false, composer, 0, 0, 0)
        AccountFormParts.b(stringResource(R.string.account_ui_sign_in), "account.quick.submit", !flow.loading && code.value.isNotBlank(), false,
            { onAction(SubmitCode(code.value.trim())) }, composer, 0, 0)
        AccountFormParts.b(stringResource(R.string.account_ui_resend_short), "account.quick.resend", !flow.loading, false,
            { onAction(SendEmailCode) }, composer, 0, 0)
        AccountFormParts.b(stringResource(R.string.account_ui_cancel), "account.quick.cancel", !flow.loading, false,
            { onAction(Back) }, composer, 0, 0)
    }
    flow.message?.let { AccountFormParts.e(resolveMessage(it), true, null, "account.quick.message", composer, 0, 0) }
    if (flow.loading || flow.status != "code") CircularProgressIndicator()
}
