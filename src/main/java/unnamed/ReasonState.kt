package unnamed

/** Published by ReconnectController once it stopped, with the reason. */
data class ReasonState(@JvmField val reason: IntentReason)
