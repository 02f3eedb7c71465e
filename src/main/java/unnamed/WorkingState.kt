package unnamed

/** Published by ReconnectController while the connection works. */
object WorkingState
