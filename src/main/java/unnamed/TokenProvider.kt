package unnamed

/** What hands a valid access token, refreshing it first when needed (DispatchFunction2 kind 16, which nothing builds here). */
interface TokenProvider {
    suspend fun ensureValidToken(): String?
}
