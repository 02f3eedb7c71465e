package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/** Under the sign-in form: the mode's help text, and back when the screen can go back. */
@Composable
fun FormFooter(uiState: AccountUiState, onAction: (AuthEvent) -> Unit, canGoBack: Boolean, onBack: () -> Unit) {
    Column {
        Text(stringResource(if (uiState.mode == Mode.REGISTER) R.string.account_ui_register_help else R.string.account_ui_login_help))
        if (canGoBack) AccountActionButton(stringResource(R.string.account_ui_back), onBack)
    }
}
