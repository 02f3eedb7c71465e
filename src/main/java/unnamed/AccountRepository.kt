package unnamed

/** The other version's account repository as its onboarding action calls it: runs an account step with the onboarding view it belongs to. */
interface AccountRepository {
    suspend fun runWith(view: Any?, step: Any?): Any?
}
