package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/** A failed step that may be retried once its wait is over: the seconds left, retry, and back when allowed. */
@Composable
fun CountdownCardContent(canBack: Boolean, onAction: (AuthEvent) -> Unit, remaining: MutableIntState) {
    val seconds = remaining.intValue
    Column {
        Text(stringResource(R.string.account_ui_failure_title))
        Text(if (seconds > 0) stringResource(R.string.account_ui_cooldown) + " (" + seconds + ")" else stringResource(R.string.account_ui_retry_cooldown))
        Button(onClick = { onAction(RetryConnection) }, enabled = seconds <= 0) { Text(stringResource(R.string.account_ui_retry)) }
        if (canBack) AccountActionButton(stringResource(R.string.account_ui_back)) { onAction(Back) }
    }
}
