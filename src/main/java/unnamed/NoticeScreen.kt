package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The data notice MainContent shows in place of the main content while the controller has one: the
 * disclosure's text with its buttons, labelled by DisclosureDialog (accept the data notice or continue past the
 * ads notice; beside them account deletion or premium, which open the account screen: onSettings), progress
 * while loading or sending, and a retry when loading failed.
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
                    val dataNotice = disclosure.record.type == "vpn_data"
                    kd.j({ scope.launch { controller.answer(if (dataNotice) "accepted" else "acknowledged") } }, Modifier, true,
                        null, null, null, null, DisclosureDialog(0, dataNotice), composer, 0, 0)
                    kd.o({ onSettings.invoke() }, Modifier, true, null, null, null, DisclosureDialog(1, dataNotice), composer, 0, 0)
                }
            }
        }
    }
}
