package unnamed

/**
 * The API client as the quick sign-in coordinator reads it when it starts a main flow: the origins
 * quick flows may run on (providers) and the proof of one, which is the origin the flow is started
 * on and runs on after (its intent's deviceProof). With a single origin the cached proof is reused.
 */
interface AuthApiClient {
    val providers: List<String>

    val forceRefresh: Boolean

    val cachedProof: String?

    /** The origin a flow of provider runs on, among the origins the server allows (formats). */
    suspend fun createProof(provider: String, formats: List<String>): String
}
