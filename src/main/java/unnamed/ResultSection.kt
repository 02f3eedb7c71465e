package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/** The auto-test results screen. */
object ResultSection {
    /**
     * MainContent's Screen.AutoTestResults: the first commit's phase column (AutotestPhaseContent: how the run ended,
     * its figures and the Start button, which sends ProxyTestEvent.Start to onAction) and each server's result as its
     * history rows (the best highlighted); back (onBack, only during a diagnostics session) and the bottom bar's
     * screens go where they say.
     */
    @JvmStatic
    fun show(state: ResultState, onAction: Consumer, modifier: Modifier?, onBack: Supplier?, composer: Composer, changed: Int, defaults: Int) {
        val colors = composer.consume(ThemeLocals.localColors) as MyWayColors
        @Suppress("UNCHECKED_CAST")
        val results = state.results as List<AutoTestResult>
        Column(BitUtil.testTag(modifier ?: Modifier.fillMaxSize(), "autotest.results")) {
            if (onBack != null) TextButton({ onBack.invoke() }) { Text(stringResource(R.string.settings_close)) }
            Text(stringResource(R.string.autotest_title))
            val run = ProxyState(state.runState, emptyList(), null, results, results, null)
            AutotestPhaseContent(run, false, colors, if (results.isEmpty()) 0f else 1f, onAction).invoke(composer, 0)
            results.forEachIndexed { index, entry -> historyRow(entry, index, index == 0, composer, 0) }
            NavigationBars.bottomBar(Screen.AutoTest, onAction, null, null, composer, 6, 12)
        }
    }
}
