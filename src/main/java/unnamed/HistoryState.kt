package unnamed

/** The view model's name for the speed-test screen's sheet. */
typealias HistoryState = SpeedSheet
