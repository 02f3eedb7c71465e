package unnamed

/** The stage a cleanup was at (a step or a position) and what came of it. */
class CleanupVerdict(val stage: Any, val result: CleanupOutcome)
