package unnamed

/** A start step failed; only the step is kept, the cause was logged where it happened. */
class StartStepException(val step: StopReason) : Exception("core start step " + step.name + " failed")
