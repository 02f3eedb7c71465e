package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/** The sign-in form's title and its sign-in / register tabs (the current one disabled). */
@Composable
fun FormHeader(uiState: AccountUiState, onAction: (AuthEvent) -> Unit) {
    val register = uiState.mode == Mode.REGISTER
    Column {
        Text(stringResource(if (register) R.string.account_ui_create else R.string.account_ui_welcome))
        Row {
            TextButton(onClick = { onAction(ModeChanged(Mode.SIGN_IN)) }, enabled = register) {
                Text(stringResource(R.string.account_ui_login_tab))
            }
            TextButton(onClick = { onAction(ModeChanged(Mode.REGISTER)) }, enabled = !register) {
                Text(stringResource(R.string.account_ui_register_tab))
            }
        }
    }
}
