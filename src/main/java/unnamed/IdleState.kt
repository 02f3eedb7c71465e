package unnamed

/** Published by ReconnectController while it is off. */
object IdleState
