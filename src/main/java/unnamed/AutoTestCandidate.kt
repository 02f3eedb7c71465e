package unnamed

/** A server the auto-test connects through, with the profile tag to connect with ("" keeps the selection's). */
data class AutoTestCandidate(val serverId: String?, val label: String, val tag: String = "")
