package unnamed

/** The steps of a connection that are reported to MilestoneLog. */
enum class Milestone {
    ConfigBuilt,
    ConfigRejected,
    ConfigChecked,
    CheckRejected,
    RulesFirstProofAwaited,
    ProofPreparationFailed,
    ProofRetiredExplicitly,
    RecoveryHealthProofFailed,
    IntentWake
}
