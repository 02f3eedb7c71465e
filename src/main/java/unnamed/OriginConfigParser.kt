package unnamed

import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Reads a signed origin config: {"payload": base64url(JSON), "signature": base64url(Ed25519)}.
 * The payload holds revision, origins (bare HTTPS origins) and refresh_interval_seconds. The raw
 * document is kept as metadata, which is what the app saves and hands back at the next start.
 */
object OriginConfigParser {
    /**
     * The keys a config must be signed with. The app's own keys are not part of these sources: the
     * setting myway.origin.key (base64 of an X.509 Ed25519 public key, as the API stand-in gives it)
     * names the one key; without it no fetched or saved config verifies and the built-in origins stay.
     */
    val signingKeys: List<PublicKey>
        get() = listOfNotNull(System.getProperty("myway.origin.key")?.let {
            KeyFactory.getInstance("Ed25519").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(it)))
        })

    private val json = Json { ignoreUnknownKeys = true }

    @JvmStatic
    fun parse(text: String, keys: List<PublicKey>): OriginConfig {
        val envelope = json.parseToJsonElement(text).jsonObject
        val payload = Base64.getUrlDecoder().decode(ProfileKinds.stringOf(envelope["payload"]) ?: error("missing payload"))
        val signature = Base64.getUrlDecoder().decode(ProfileKinds.stringOf(envelope["signature"]) ?: error("missing signature"))
        require(keys.any { verify(it, payload, signature) }) { "origin config signature does not verify" }
        val fields = json.parseToJsonElement(String(payload, Charsets.UTF_8)).jsonObject
        val revision = (fields["revision"] as? JsonPrimitive)?.longOrNull ?: error("missing revision")
        val origins = (fields["origins"] as? JsonArray)?.map { ProfileKinds.stringOf(it) ?: error("invalid origin") } ?: error("missing origins")
        require(revision > 0 && origins.isNotEmpty() && origins.size <= 8) { "invalid origin config" }
        for (origin in origins) {
            val url = origin.toHttpUrlOrNull()
            require(url != null && url.scheme == "https" && url.encodedPath == "/" && url.query == null && origin == origin.trimEnd('/')) {
                "origin config holds a non-HTTPS or non-bare origin"
            }
        }
        val interval = (fields["refresh_interval_seconds"] as? JsonPrimitive)?.longOrNull ?: 600L
        return OriginConfig(revision, origins, interval.coerceIn(60L, 86_400L), text)
    }

    private fun verify(key: PublicKey, payload: ByteArray, signature: ByteArray): Boolean = runCatching {
        val verifier = Signature.getInstance("Ed25519")
        verifier.initVerify(key)
        verifier.update(payload)
        verifier.verify(signature)
    }.getOrDefault(false)
}
