package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

/** The splash screen the activity shows before its first screen. */
object Launcher {
    /** How long each splash step stays on screen. */
    const val STEP_MILLIS = 800L

    /**
     * Shows the current splash step's text; once it has been on screen for STEP_MILLIS, reports it shown
     * through onEvent (SplashEvent.Shown), which moves the view model to the next step.
     */
    @JvmStatic
    fun splashScreen(state: SplashState, onEvent: Function1<Any?, Any?>, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1470318261)
        Column(modifier ?: Modifier.fillMaxSize()) {
            val content = state.content
            if (content != null) {
                w06.b(composer.context.getString(content), null, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 1, null, r16.d,
                    composer, 0, 0, 0)
            }
        }
        val index = state.index
        LaunchedEffect(index) {
            delay(STEP_MILLIS)
            onEvent(SplashEvent.Shown(index))
        }
        composer.endRestartGroup()?.updateBlock = { c: Any?, _: Any? ->
            splashScreen(state, onEvent, modifier, c as Composer, changed or 1)
        }
    }

    /** The main box's modifier for the screen it shows: tagged "screen.<name>", so the shown screen can be found. */
    @JvmStatic
    fun screenModifier(modifier: Modifier, screen: Screen, changed: Int): Modifier = BitUtil.testTag(modifier, "screen." + screen.name)
}
