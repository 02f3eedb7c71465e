/*
 * Declares the client's view of the mobile API as suspending calls covering sign-in flows, login
 * requests, account changes, devices, connections, consents and purchases. A small block of
 * default methods maps SignInCoordinator's AuthIntent onto the quick-flow calls: each passes the
 * intent's flow, and some read other intent fields. Several operations come in pairs that differ
 * only in how the caller proves itself, such as a password or a grant id. Results of the default
 * methods are rebuilt from the intent or wrapped by QuickStatusResponse.of, so an implementer only
 * has to supply the abstract calls.
 */
package unnamed

import java.util.UUID

/** The mobile API as its callers use it; ApiServiceImpl speaks it over HTTPS. */
interface ApiService {
    /**
     * The login-request calls here and below take either the QuickFlow they started or a request
     * id with an access token, so a second, signed-in device can inspect and decide on a request
     * another device made.
     */
    suspend fun cancelLoginRequest(flow: QuickFlow)
    suspend fun decideLoginRequest(accessToken: String?, requestId: String, approve: Boolean)
    suspend fun exchangeLoginRequest(flow: QuickFlow): LoginExchangeResponse
    suspend fun inspectLoginRequest(accessToken: String?, userCode: String?, requestId: String?): DeviceRequestView
    suspend fun startLoginRequest(request: LoginRequestStart, quickOrigin: String?): LoginRequestStarted
    /**
     * Overloaded further down by fetchStatus(intent), which returns a QuickStatusResponse. This
     * no-argument form returns one RegionStatus per region and takes no token.
     */
    suspend fun fetchStatus(): List<RegionStatus>
    suspend fun cancelFlow(flow: QuickFlow)
    /**
     * Every flow input is nullable. pollStatus below always passes null for termsVersion and fills
     * code and grantId from the intent.
     */
    suspend fun completeFlow(flow: QuickFlow, code: String?, termsVersion: String?, grantId: String?): QuickResult
    suspend fun startEmailFlow(request: FlowStartRequest, accessToken: String?, quickOrigin: String?): QuickStartResponse
    suspend fun finishFlow(flow: QuickFlow, receipt: Boolean): SessionResponse
    /**
     * startMutation discards the MutationResult this returns and builds its QuickStartResponse
     * from the intent instead.
     */
    suspend fun applyMutation(flow: QuickFlow, accessToken: String?, password: String?): MutationResult
    suspend fun submitNativeProviderToken(flow: QuickFlow, token: NativeIdToken)
    /**
     * Gives a ReauthGrant from a password. flow may be null, so a grant can also be asked for
     * outside a flow.
     */
    suspend fun reauthenticate(accessToken: String?, operation: MutationOperation, password: String, flow: QuickFlow?, quickOrigin: String?): ReauthGrant
    suspend fun startGoogleFlow(request: FlowStartRequest, accessToken: String?, quickOrigin: String?): QuickStartResponse
    suspend fun fetchFlowReceipt(flow: QuickFlow): QuickResult
    suspend fun confirmFlowRecovery(flow: QuickFlow): QuickResult
    suspend fun resendFlow(flow: QuickFlow): QuickStartResponse
    /**
     * The challenge returned here is the value confirmStepUp takes back, so these two calls run in
     * that order. Both end in a ReauthGrant, like reauthenticate.
     */
    suspend fun createStepUpChallenge(flow: QuickFlow, accessToken: String?, keyId: String): QuickStepUpChallenge
    suspend fun confirmStepUp(accessToken: String?, flow: QuickFlow, challenge: QuickStepUpChallenge, signature: String): ReauthGrant
    suspend fun fetchRecommendations(accessToken: String?, selection: RouteSelection, sourceCountry: String?, bootstrap: BootstrapConfig, mapOrigin: Boolean, avoidNodes: Set<UUID>, triedProfiles: Set<String>): Recommendation
    suspend fun updateConsent(accessToken: String?, document: ConsentDocument, decision: String, appBuild: Int): ConsentState
    /**
     * Device-key sign-in spans three calls: registerDeviceKey stores a public key for a signed-in
     * account, requestDeviceKeyChallenge fetches a challenge by account id, and this call sends
     * the challenge with its signature.
     */
    suspend fun createDeviceKeySession(accountId: String, keyId: String, challenge: ByteArray, signature: ByteArray): DeviceKeySession
    suspend fun fetchAccount(accessToken: String?): Account
    suspend fun refreshSession(refreshToken: String): Any?
    suspend fun openConnection(accessToken: String?, profileId: String): Connection
    suspend fun register(email: String, password: String): SessionResponse
    suspend fun adsConfigUrl(): String
    suspend fun updatePushToken(accessToken: String, deviceId: String, token: String, platform: String)
    suspend fun renewConnection(accessToken: String?, connectionId: String): Connection
    /**
     * Overloaded at the next-but-one declaration without waitReady. Both forms require a non-null
     * access token.
     */
    suspend fun fetchBootstrap(accessToken: String, waitReady: Boolean): BootstrapConfig
    suspend fun submitProblemReport(report: ProblemReportRequest): ProblemReportReceipt
    suspend fun fetchBootstrap(accessToken: String): BootstrapConfig
    suspend fun requestPasswordReset(email: String)
    suspend fun fetchCapabilities(): MobileCapabilities
    suspend fun restorePurchases(accessToken: String?, productId: String, purchaseToken: String): PurchaseResult
    suspend fun closeConnection(accessToken: String, connectionId: String)
    /**
     * Deletion comes in four forms: scheduled or immediate, each proven by a password and reason,
     * or by a grant id instead.
     */
    suspend fun scheduleDeletion(accessToken: String?, password: String?, reason: String?): ScheduledDeletion
    suspend fun probeCapabilities(): MobileCapabilities
    suspend fun scheduleDeletionWithGrant(accessToken: String?, grantId: String?): ScheduledDeletion
    suspend fun reportConnectionOutcome(accessToken: String?, outcome: ConnectionOutcomeEvent)
    suspend fun fetchConsents(accessToken: String?, locale: String): ConsentDocuments
    suspend fun checkConnectivity(): Boolean
    suspend fun passwordLogin(email: String, password: String): SessionResponse
    suspend fun registerDevice(accessToken: String, device: DeviceRegistration, deviceToken: String?): Any
    suspend fun googleLogin(idToken: String, nonce: String?): SessionResponse
    suspend fun deleteAccountNow(accessToken: String?, password: String?, reason: String?)
    suspend fun deleteAccountNowWithGrant(accessToken: String?, grantId: String?)
    suspend fun requestDeviceKeyChallenge(accountId: String): DeviceLoginChallenge
    suspend fun listDevices(accessToken: String?): Any?
    suspend fun verifyEmail(token: String): EmailVerificationResult
    suspend fun verifyPurchase(accessToken: String?, productId: String, purchaseToken: String): PurchaseResult
    suspend fun registerDeviceKey(accessToken: String, keyLabel: String, publicKey: ByteArray): String

    // ---- quick sign-in as SignInCoordinator calls it: its intents onto the quick-flow endpoints
    // (the intent's flow names the server's flow, its verifier and origin).

    suspend fun startEmail(request: FlowStartRequest, accessToken: String?, deviceProof: String?): QuickStartResponse =
        startEmailFlow(request, accessToken, deviceProof)

    /**
     * The request's email is cleared with copy before the call, so the provider start never
     * carries an address. deviceProof is passed on as the quickOrigin argument.
     */
    suspend fun startProvider(request: FlowStartRequest, accessToken: String?, deviceProof: String?): QuickStartResponse =
        startGoogleFlow(request.copy(email = null), accessToken, deviceProof)

    /** The flow's status, completed with what the intent holds (the mailed code or link token, a grant). */
    suspend fun fetchStatus(intent: AuthIntent): QuickStatusResponse =
        pollStatus(intent, intent.confirmationToken, intent.grantCode)

    /**
     * With no extra arguments this calls completeFlow(flow, null, null, null). fetchStatus(intent)
     * supplies the intent's confirmation token and grant code instead.
     */
    suspend fun pollStatus(intent: AuthIntent, confirmationToken: String? = null, grantCode: String? = null): QuickStatusResponse =
        QuickStatusResponse.of(this, intent, completeFlow(intent.flow, confirmationToken, null, grantCode))

    /** A flow waiting on an approval elsewhere: its receipt. */
    suspend fun awaitApproval(intent: AuthIntent): QuickStatusResponse =
        QuickStatusResponse.of(this, intent, fetchFlowReceipt(intent.flow))

    /**
     * Only the intent's flow and the receipt flag reach finishFlow.
     */
    suspend fun fetchMutationResult(intent: AuthIntent, receipt: Boolean): SessionResponse =
        finishFlow(intent.flow, receipt)

    /** Applies the intent's account change; the flow keeps its id and expiry. */
    suspend fun startMutation(intent: AuthIntent, accessToken: String?, password: String?): QuickStartResponse {
        // Runs for its side effect only. A failure propagates, and then no start response is
        // returned.
        applyMutation(intent.flow, accessToken, password)
        // No server value is used here: the response repeats the intent's own requestId and
        // expiresAt.
        return QuickStartResponse(intent.requestId, intent.expiresAt)
    }

    suspend fun submitNativeCredential(intent: AuthIntent, credential: NativeIdToken) =
        submitNativeProviderToken(intent.flow, credential)

    /** Cancels the flow the start request made (requestId) for intent. */
    suspend fun cancelRequest(intent: AuthIntent, requestId: String, expiresAt: String) =
        cancelFlow(intent.copy(requestId = requestId).flow)
}
