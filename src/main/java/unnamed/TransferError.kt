package unnamed

/**
 * A transfer of the run failed; [error] says how: an [HttpStatusProblem], a [BodyLimitProblem] or a
 * [TransportProblem].
 */
data class TransferError(val error: Any) : SpeedTestFailure
