package unnamed

/**
 * What automatic connection needs of the account's bootstrap: its config revision, whether the
 * account may use automatic connection, whether it may connect at all (subscription) and until when
 * the config holds, and the profiles installed from it. Two configs are equal when all of these
 * are; the bootstrap they came from (for the API's recommendation request) is not compared.
 */
data class AccountConfig(
    val revision: Long,
    val autoConnect: AutoConnect,
    val subscription: Subscription,
    val expiresAt: String,
    val installedProfiles: List<InstalledProfile>,
    val routingPolicy: String? = null
) {
    var bootstrap: BootstrapConfig? = null

    data class AutoConnect(val enabled: Boolean)

    data class Subscription(val active: Boolean)

    /** The profiles the account's bootstrap manages: every installed one. */
    fun managedProfiles(): List<InstalledProfile> = installedProfiles

    companion object {
        /**
         * A premium account may connect while its entitlement is active, a free one while its quota
         * is not used up. Profiles the client dropped as unsupported are not installed.
         */
        @JvmStatic
        fun of(bootstrap: BootstrapConfig): AccountConfig {
            val quota = bootstrap.quota
            val active = bootstrap.entitlement.active ||
                (quota != null && quota.usedBytes < quota.limitBytes)
            val installed = bootstrap.profiles.filter { it.id !in bootstrap.pendingKeys }.map { profile ->
                InstalledProfile(
                    profile.id,
                    profile.protocol,
                    profile.kind,
                    profile.nodeId ?: "",
                    bootstrap.configRevision,
                    bootstrap.configRevision,
                    "installed",
                    profile.countryCode
                )
            }
            return AccountConfig(
                bootstrap.configRevision,
                AutoConnect(bootstrap.features.automaticConnection),
                Subscription(active),
                bootstrap.expiresAt,
                installed
            ).also { it.bootstrap = bootstrap }
        }
    }
}
