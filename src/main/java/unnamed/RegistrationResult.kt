package unnamed

/** The answer of the other version's device registration step of sign-in (SuspendTask2 stage 8). */
open class RegistrationResult
