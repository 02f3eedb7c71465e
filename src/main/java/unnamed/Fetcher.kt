package unnamed

/** Resolves a target (a subscription line) to what it names (its profile's addresses); a failure comes back as the Result's error. */
interface Fetcher {
    suspend fun fetch(target: String): Result<ProfileLink>
}
