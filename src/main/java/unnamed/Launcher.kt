package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.lanbemex.vpn.R

/** The splash screen the activity shows before its first screen. */
object Launcher {
    /**
     * Shows the current splash step's text, or why the start stopped with a retry and a close; on first
     * show it tells the view model to start (SplashEvent.Start), which loads the core and walks the steps.
     */
    @JvmStatic
    fun splashScreen(state: SplashState, onEvent: Function1<Any?, Any?>, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1470318261)
        Column(modifier ?: Modifier.fillMaxSize()) {
            val content = state.content
            if (content != null) {
                TextKt.b(composer.context.getString(content), null, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 1, null, TextStyleValue.d,
                    composer, 0, 0, 0)
            }
            if (state.error != null) {
                Text(stringResource(R.string.core_unavailable_message))
                Button({ onEvent(SplashEvent.Retry) }) { Text(stringResource(R.string.account_ui_retry)) }
                Button({ onEvent(SplashEvent.Dismiss) }) { Text(stringResource(R.string.settings_close)) }
            }
        }
        LaunchedEffect(Unit) {
            onEvent(SplashEvent.Start)
        }
        composer.endRestartGroup()?.updateBlock = { c: Any?, _: Any? ->
            splashScreen(state, onEvent, modifier, c as Composer, changed or 1)
        }
    }

    /** The main box's modifier for the screen it shows: tagged "screen.<name>", so the shown screen can be found. */
    @JvmStatic
    fun screenModifier(modifier: Modifier, screen: Screen, changed: Int): Modifier = BitUtil.testTag(modifier, "screen." + screen.name)
}
