package unnamed

/** What the user (or the screen's lifecycle) does on Home; ConnectionManager.onAction handles each. */
sealed class HomeAction {
    object Toggle : HomeAction()
    object Cancel : HomeAction()
    object Dismiss : HomeAction()
    object PermissionDenied : HomeAction()
    object Opened : HomeAction()
    object Resumed : HomeAction()
    object Paused : HomeAction()
    object Reload : HomeAction()
    object ToggleDetails : HomeAction()
    object CloseSheets : HomeAction()
    object ShowInfo : HomeAction()
    object OpenSettings : HomeAction()
    object CloseSettings : HomeAction()
    object Rescan : HomeAction()
    object ClearNotice : HomeAction()

    /** Switch the running connection to another location. */
    data class SwitchLocation(val target: LocationTarget) : HomeAction()

    /** Pick a location while connected: reconnect there, or only relabel when already there. */
    data class PickLocation(val target: LocationTarget) : HomeAction()

    /** Connect with a profile kind (protocol group) chosen by the user. */
    data class ChooseProfile(val profile: String?) : HomeAction()

    /** An event for the diagnostics log. */
    data class Record(val event: Any?) : HomeAction()
}
