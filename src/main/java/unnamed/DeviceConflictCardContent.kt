package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/** The account already has its devices: continuing signs in again (the server retires another device), or go back. */
@Composable
fun DeviceConflictCardContent(uiState: AccountUiState, onAction: (AuthEvent) -> Unit) {
    Column {
        Text(stringResource(R.string.account_devices_conflict_title))
        Text(stringResource(R.string.account_devices_conflict_detail))
        Button(onClick = { onAction(Submit) }, enabled = !uiState.isBusy) { Text(stringResource(R.string.account_devices_continue)) }
        AccountActionButton(stringResource(R.string.account_ui_cancel)) { onAction(Back) }
    }
}
