package unnamed

/** The sheet open over the speed-test screen: the run history or the server list. */
enum class SpeedSheet { History, Servers }
