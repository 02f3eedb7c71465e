package unnamed

import java.io.IOException

/**
 * Ends a measurement whose transfer failed ([problem] is an [HttpStatusProblem] or a
 * [BodyLimitProblem]). An IOException, so the latency step, which gives null on I/O failures,
 * gives null here too.
 */
class TransferException(val problem: Any) : IOException(problem.toString())
