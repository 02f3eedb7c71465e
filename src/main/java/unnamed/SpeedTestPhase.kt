package unnamed

/** The step a run is in; the screen shows one label per step, by ordinal. */
enum class SpeedTestPhase { WARM_UP, DOWNLOAD, UPLOAD }
