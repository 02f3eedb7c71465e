package unnamed

/** The other version's login-request API as its poller uses it: one poll of a pending login request. */
interface LoginApiClient {
    suspend fun pollLogin(entry: AuthState): LoginPollResponse
}
