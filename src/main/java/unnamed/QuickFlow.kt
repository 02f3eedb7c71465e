package unnamed

/**
 * A quick sign-in flow the client holds: its kind ("providers", "email", "mutations" or
 * "login-requests"), the ids and verifier the server bound it to, and what it is for.
 */
data class QuickFlow(
    @JvmField val kind: String,
    @JvmField val flowId: String,
    @JvmField val requesterVerifier: String,
    @JvmField val idempotencyKey: String,
    @JvmField val installId: String,
    @JvmField val origin: String? = null,
    @JvmField val loginRequest: LoginRequest? = null,
    @JvmField val mutation: Mutation? = null,
    @JvmField val grantId: String? = null,
) {
    /** The login request behind a "login-requests" flow. */
    data class LoginRequest(
        @JvmField val client: String,
        @JvmField val origin: String? = null,
        @JvmField val deviceGrant: String? = null,
    )

    /** The account change a "mutations" flow applies: "password_setup" or "unlink". */
    data class Mutation(
        @JvmField val type: String,
        @JvmField val identityId: String? = null,
        @JvmField val email: String? = null,
    )
}
