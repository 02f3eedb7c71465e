package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/**
 * The sign-in form's other methods (accountEntryForm's otherMethods, drawn until the password method is chosen), as
 * the server's capabilities offer them: the e-mail code sign-in (its address and the start of the quick flow) and
 * Google (AccountProviderLambda's provider label and button); a failed sign-in's message under them.
 */
@Composable
fun QuickMethods(uiState: AccountUiState, onAction: (AuthEvent) -> Unit, quickOffered: Boolean, googleOffered: Boolean) {
    val composer = currentComposer
    val enabled = !uiState.isBusy
    if (quickOffered) {
        AccountFormParts.d(
            stringResource(R.string.account_ui_email), stringResource(R.string.account_ui_email_hint), "account.quick.email",
            uiState.email, { onAction(EmailChanged(it as String)) }, false, false, enabled, null, null, null, null, false,
            composer, 0, 0, 0,
        )
        AccountFormParts.b(stringResource(R.string.account_ui_send_link), "account.quick.start", enabled, false,
            { onAction(StartFlowEvent("email", "email")) }, composer, 0, 0)
    }
    uiState.sync.message?.let { AccountFormParts.e(resolveMessage(it), true, null, "account.quick.message", composer, 0, 0) }
    if (googleOffered) {
        Text(stringResource(R.string.account_ui_provider))
        AccountFormParts.b("Google", "account.provider", enabled, false, { onAction(SignInWithGoogle) }, composer, 0, 0)
    }
    uiState.error?.let { AccountFormParts.e(resolveMessage(it), true, null, "account.entry.error", composer, 0, 0) }
}
