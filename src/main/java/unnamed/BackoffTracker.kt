package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * What adjusts the server list's stored preferences while connections back off (AccountViewModel
 * combines its state with them). No part of this build supplies one: AppContainer passes none, and
 * the list reads the preferences as stored.
 */
interface BackoffTracker {
    val state: Flow<Any?>

    fun adjust(prefs: PreferencesState, backoff: Any?): PreferencesState
}
