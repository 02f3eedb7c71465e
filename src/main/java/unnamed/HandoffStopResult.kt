package unnamed

/** How the stop of a tunnel handed off to a successor ended (the other version's tunnel session returns one). */
interface HandoffStopResult
