package unnamed

/** The view model's name for the context a run is measured in. */
typealias RunMode = SpeedTestContext
