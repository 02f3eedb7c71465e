package unnamed

/**
 * A profile installed from the account's bootstrap: kind is its protocol family (vless, trojan...),
 * protocol the full profile kind it connects with (vless-tcp-reality...), serverId the node it runs
 * on, revision and configVersion the config revision it came with (revision null: any), status how
 * it stands, and its country.
 */
data class InstalledProfile(
    val id: String,
    val kind: String,
    val protocol: String,
    val serverId: String,
    val revision: Long?,
    val configVersion: Long,
    val status: String,
    val country: String? = null
)
