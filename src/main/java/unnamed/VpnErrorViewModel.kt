package unnamed

import androidx.lifecycle.ViewModel

/**
 * The activity's dialog view model (MainActivity's dialogViewModel, made by MainActivityProviders kind 6):
 * MainContent reads the auto-test results screen's state and its dialog events from it.
 */
class VpnErrorViewModel : ViewModel()
