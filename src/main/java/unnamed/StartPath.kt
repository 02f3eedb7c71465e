package unnamed

/** How a run starts the engine: through a recovered peer, rules first, or plainly. */
enum class StartPath {
    PeerRecovery,
    RulesFirst,
    Ordinary,
}
