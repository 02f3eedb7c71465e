package unnamed

/** The median download and upload throughput of a run, in bits per second. */
data class SpeedTestSuccess(val download: Double, val upload: Double) : SpeedTestResult
