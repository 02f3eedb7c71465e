package unnamed

/** The stages of an automatic connection's preparation, in the order they run. */
enum class PreparationStage {
    BEFOREIMAGE,
    ACCOUNT_CONTEXT,
    INSTALLED_PROFILES,
    RECOMMENDATION,
    SUPPORTED_INPUTS,
    QA_FILTER,
    CANDIDATES,
    POLICY,
    PROBES,
    RUNTIME
}
