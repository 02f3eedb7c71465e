package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * An HTTP call setup for proofs and probes: the client (built from builder) and the origin it is made to
 * (host, such as https://primary.example); newBuilder starts a URL on that origin.
 */
class ProofCall(@JvmField val builder: OkHttpClient.Builder, @JvmField val host: String = "") {
    @JvmField
    val client: OkHttpClient = builder.build()

    fun newBuilder(): HttpUrl.Builder = host.trimEnd('/').toHttpUrl().newBuilder()
}
