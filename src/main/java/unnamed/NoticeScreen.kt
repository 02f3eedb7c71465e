package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The data notice MainContent shows in place of the main content while the controller has one: the
 * disclosure's text with its answers (accept or decline the data notice, continue past the ads notice),
 * progress while loading or sending, a retry when loading failed, and the way to Settings (onSettings).
 */
object NoticeScreen {
    @JvmStatic
    fun show(controller: BootstrapController, onSettings: Supplier, composer: Composer, changed: Int) {
        val state = controller.state.collectAsState().value
        val scope = CoroutineScope(composer.effectContext)
        Column(BitUtil.testTag(Modifier.fillMaxSize(), "notice")) {
            val disclosure = state.disclosure
            when {
                state.loading || state.sending -> CircularProgressIndicator()
                state.failed -> Button({ scope.launch { controller.refresh() } }) { Text(stringResource(R.string.account_ui_retry)) }
                disclosure != null -> {
                    Text(disclosure.text)
                    if (disclosure.record.type == "vpn_data") {
                        Button({ scope.launch { controller.answer("accepted") } }) { Text(stringResource(R.string.disclosure_accept)) }
                        TextButton({ scope.launch { controller.answer("declined") } }) { Text(stringResource(R.string.notice_decline)) }
                    } else {
                        Button({ scope.launch { controller.answer("acknowledged") } }) { Text(stringResource(R.string.disclosure_continue)) }
                    }
                }
            }
            TextButton({ onSettings.invoke() }) { Text(stringResource(R.string.automatic_home_settings)) }
        }
    }
}
