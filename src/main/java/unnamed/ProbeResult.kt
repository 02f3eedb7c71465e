package unnamed

/** How a latency probe ended: measured delays, skipped (too few servers), or failed. */
interface ProbeResult
