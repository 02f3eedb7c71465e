package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject

/**
 * The account's bootstrap (GET /device/bootstrap): entitlement, free-tier quota and server
 * profiles under one config revision. The fields after the constructor are local: the profile ids
 * the client dropped as unsupported and the server's signed token.
 */
data class Bootstrap(
    @JvmField val schemaVersion: Int,
    @JvmField val configRevision: Long,
    @JvmField val generatedAt: String,
    @JvmField val expiresAt: String,
    @JvmField val cacheMaxAgeSeconds: Long,
    @JvmField val entitlement: Entitlement,
    @JvmField val quota: Quota? = null,
    @JvmField val profiles: List<Profile>,
    @JvmField val automaticConnection: Boolean = false,
) {
    var excludedProfileIds: Set<String> = emptySet()
    var signedToken: String? = null

    /** "free" or "premium" access; premium is active and carries no quota. */
    data class Entitlement(@JvmField val tier: String, @JvmField val active: Boolean, @JvmField val expiresAt: String? = null)

    /** The free tier's byte quota for the current period. */
    data class Quota(
        @JvmField val limitBytes: Long,
        @JvmField val usedBytes: Long,
        @JvmField val bonusBytes: Long = 0L,
        @JvmField val rollsAt: String,
        @JvmField val exhaustedAt: String? = null,
        @JvmField val disconnectAt: String? = null,
    )

    /** The same rules, in the same order, as BootstrapConfig.validate. */
    fun validate() {
        require(schemaVersion == 1) { "unsupported bootstrap schema" }
        require(configRevision >= 1) { "invalid config revision" }
        require(cacheMaxAgeSeconds >= 0) { "negative cache age" }
        when (entitlement.tier) {
            "premium" -> require(entitlement.active && quota == null) { "inconsistent premium entitlement" }
            "free" -> require(!entitlement.active && quota != null && quota.limitBytes > 0) { "inconsistent free entitlement" }
            else -> throw IllegalArgumentException("unsupported entitlement")
        }
        require(profiles.isNotEmpty()) { "empty bootstrap" }
        require(profiles.size <= 500) { "bootstrap is too large" }
        require(profiles.map { it.id }.toSet().size == profiles.size) { "duplicate profile id" }
        for (profile in profiles) {
            require(profile.id.isNotEmpty() && profile.label.isNotEmpty()) { "incomplete profile identity" }
            require(profile.kind in SUPPORTED_KINDS) { "unsupported profile kind" }
            require(profile.protocol in SUPPORTED_PROTOCOLS) { "unsupported protocol" }
            require(profile.credential.isNotEmpty() && profile.payload.isNotEmpty()) { "incomplete profile" }
            require(profile.payload.length <= 524288) { "profile is too large" }
        }
    }

    companion object {
        // The same sets as BootstrapConfig.SUPPORTED_PROFILE_KINDS and SUPPORTED_PROTOCOLS.
        @JvmField
        val SUPPORTED_KINDS: Set<String> = setOf(
            "vless-tcp-reality", "vless-xhttp-reality", "hysteria2-udp", "wireguard-udp", "amneziawg-udp",
            "vless-tcp-tls", "vless-xhttp-tls", "vless-grpc-tls", "vless-websocket-tls", "trojan-tls",
            "shadowsocks-2022", "vmess-websocket-tls", "tuic-udp", "naive-tcp", "shadowtls-tcp", "anytls-tcp",
            "mieru-tcp", "snell-tcp", "openvpn-udp",
        )

        @JvmField
        val SUPPORTED_PROTOCOLS: Set<String> = setOf(
            "vless", "hysteria2", "wireguard", "amneziawg", "trojan", "shadowsocks", "vmess", "tuic", "naive",
            "shadowtls", "anytls", "mieru", "snell", "openvpn",
        )

        @JvmStatic
        fun serializer(): KSerializer<Bootstrap> = JsonPayload("BootstrapV1", ::read, ::write)

        private fun read(o: JsonObject): Bootstrap {
            val entitlement = o.field("entitlement", JsonObject.serializer())
            val quota = o.optional("quota", JsonObject.serializer())
            return Bootstrap(
                o.field("schema_version", Int.serializer()),
                o.field("config_revision", Long.serializer()),
                o.field("generated_at", String.serializer()),
                o.field("expires_at", String.serializer()),
                o.field("cache_max_age_seconds", Long.serializer()),
                Entitlement(
                    entitlement.field("tier", String.serializer()),
                    entitlement.field("active", Boolean.serializer()),
                    entitlement.optional("expires_at", String.serializer()),
                ),
                quota?.let {
                    Quota(
                        it.field("limit_bytes", Long.serializer()),
                        it.field("used_bytes", Long.serializer()),
                        it.optional("bonus_bytes", Long.serializer()) ?: 0L,
                        it.field("rolls_at", String.serializer()),
                        it.optional("exhausted_at", String.serializer()),
                        it.optional("disconnect_at", String.serializer()),
                    )
                },
                o.field("profiles", ListSerializer(Profile.serializer())),
                o.optional("features", JsonObject.serializer())?.optional("automatic_connection", Boolean.serializer()) ?: false,
            )
        }

        private fun write(value: Bootstrap): JsonObject = jsonFields(
            "schema_version" to element(value.schemaVersion, Int.serializer()),
            "config_revision" to element(value.configRevision, Long.serializer()),
            "generated_at" to element(value.generatedAt, String.serializer()),
            "expires_at" to element(value.expiresAt, String.serializer()),
            "cache_max_age_seconds" to element(value.cacheMaxAgeSeconds, Long.serializer()),
            "entitlement" to jsonFields(
                "tier" to element(value.entitlement.tier, String.serializer()),
                "active" to element(value.entitlement.active, Boolean.serializer()),
                "expires_at" to element(value.entitlement.expiresAt, String.serializer()),
            ),
            "quota" to value.quota?.let {
                jsonFields(
                    "limit_bytes" to element(it.limitBytes, Long.serializer()),
                    "used_bytes" to element(it.usedBytes, Long.serializer()),
                    "bonus_bytes" to element(it.bonusBytes, Long.serializer()),
                    "rolls_at" to element(it.rollsAt, String.serializer()),
                    "exhausted_at" to element(it.exhaustedAt, String.serializer()),
                    "disconnect_at" to element(it.disconnectAt, String.serializer()),
                )
            },
            "profiles" to element(value.profiles, ListSerializer(Profile.serializer())),
            "features" to jsonFields("automatic_connection" to element(value.automaticConnection, Boolean.serializer())),
        )
    }
}
