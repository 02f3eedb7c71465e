package unnamed

/** Fewer than two servers could be probed, so nothing was measured. */
object ProbeSkipped : ProbeResult
