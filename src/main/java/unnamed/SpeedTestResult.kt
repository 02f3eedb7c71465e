package unnamed

/** What one speed-test run ends with: the medians of both directions, or why there are none. */
interface SpeedTestResult
