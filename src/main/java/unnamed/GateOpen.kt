package unnamed

/** A tunnel is up; since is the wall-clock time it came up. */
data class GateOpen(val since: Long) : StartGate()
