package unnamed

/**
 * A run that gave no result: no usable samples, a failed transfer, a runner that ended without an
 * outcome, or any other error. The view model turns each into a message and the failed state.
 */
interface SpeedTestFailure : SpeedTestResult
