package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The activity's dialog view model (MainActivity's dialogViewModel, made by MainActivityProviders kind 6):
 * MainContent reads the auto-test results screen's state and its dialog events from it.
 */
class VpnErrorViewModel : ViewModel() {
    /** A message for the user, shown once (MainContent clears it after showing). */
    @JvmField val events = MutableStateFlow<DialogEvent?>(null)

    /** The auto-test results the results screen shows, handed over from the auto-test when it opens them. */
    @JvmField val resultState = MutableStateFlow(ResultState.EMPTY)
}
