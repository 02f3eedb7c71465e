package unnamed

/** The step of the account flow the status screen is at. */
enum class AccountStage {
    Authentication,
    Registration,
    Recovery,
    Pending,
    Verification,
    PreparationFailure,
    DeviceConflict,
    None,
}
