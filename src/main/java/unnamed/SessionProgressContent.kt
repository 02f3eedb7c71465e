package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/** While the session is being prepared after sign-in (the sync step): the provisioning wait. */
@Composable
fun SessionProgressContent(uiState: AccountUiState, onAction: (AuthEvent) -> Unit) {
    Column {
        Text(stringResource(R.string.account_ui_provisioning_title))
        Text(stringResource(R.string.account_ui_provisioning_detail))
        CircularProgressIndicator()
    }
}
