package unnamed

/** Adds the sheets and the notice (loading, details open, settings open, notice) to Home's panel. */
class PanelMerger(completion: Any?) : suspend (Any?, Any?, Any?, Any?, Any?) -> HomePanel {
    override suspend fun invoke(loading: Any?, details: Any?, settings: Any?, notice: Any?, panel: Any?): HomePanel =
        (panel as HomePanel).copy(loading = loading == true, detailsOpen = details == true, settingsOpen = settings == true, notice = notice)
}
