package unnamed

/** The routing capture the tunnel reports, with the armed network it captures on. */
class RoutingCapture(@JvmField val armedNetwork: ArmedNetwork?)
