package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/** The auto-test results screen. */
object ResultSection {
    /**
     * MainContent's Screen.AutoTestResults: how the auto-test ended and each server's result (its delay, or
     * unavailable); Start runs it again (ProxyTestEvent.Start to onAction), back (onBack, only during a
     * diagnostics session) and the bottom bar's screens go where they say.
     */
    @JvmStatic
    fun show(state: ResultState, onAction: Consumer, modifier: Modifier?, onBack: Supplier?, composer: Composer, changed: Int, defaults: Int) {
        Column(BitUtil.testTag(modifier ?: Modifier.fillMaxSize(), "autotest.results")) {
            if (onBack != null) TextButton({ onBack.invoke() }) { Text(stringResource(R.string.settings_close)) }
            Text(stringResource(R.string.autotest_title))
            when (state.runState) {
                RunState.Completed -> Text(stringResource(R.string.autotest_completed))
                RunState.Cancelled -> Text(stringResource(R.string.autotest_cancelled))
                RunState.Interrupted -> Text(stringResource(R.string.autotest_interrupted))
                else -> {}
            }
            for (result in state.results) {
                val entry = result as AutoTestResult
                Row {
                    Text(entry.candidate.label)
                    Text(if (entry.reachable) stringResource(R.string.ping_value, entry.millis.toString())
                        else stringResource(R.string.autotest_server_unavailable))
                }
            }
            Button({ onAction.invoke(ProxyTestEvent.Start) }) { Text(stringResource(R.string.speed_action_start)) }
            NavigationBars.bottomBar(Screen.AutoTest, onAction, null, null, composer, 6, 12)
        }
    }
}
