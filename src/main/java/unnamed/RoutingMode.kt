package unnamed

/** How the other version's connection routes: normally, or while it recovers its routing. */
enum class RoutingMode {
    NORMAL,
    RECOVERY,
}
