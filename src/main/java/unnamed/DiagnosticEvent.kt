package unnamed

/** The steps of an automatic connection's preparation the diagnostics listener is told of. */
enum class DiagnosticEvent {
    RecommendationFailed,
    RecommendationTimeout,
    RealDomainQaFilter,
    NoCandidates,
    PolicyPrepared
}
