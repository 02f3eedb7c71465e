package unnamed

/** Published by ReconnectController during the first connect. */
object ConnectingState
