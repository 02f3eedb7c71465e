package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/** While the login flow runs: its progress, and a cancel that goes back when cancelling is allowed. */
@Composable
fun LoginProgressContent(uiState: AccountUiState, onAction: (AuthEvent) -> Unit) {
    Column {
        Text(stringResource(R.string.account_ui_checking))
        CircularProgressIndicator()
        if (uiState.canCancel) AccountActionButton(stringResource(R.string.account_ui_cancel)) { onAction(Back) }
    }
}
