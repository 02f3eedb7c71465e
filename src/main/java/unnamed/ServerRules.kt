package unnamed

/**
 * Which servers and profile groups this app may connect to: only the profile kinds and protocols
 * the API's bootstrap declares supported, and only servers no newer than this app.
 */
object ServerRules {
    /** The app's own version code, compared with a server's minVersion. */
    @JvmField
    var appVersion: Int = 1

    /** A null id blocks nothing; a group or profile of an unsupported kind is blocked. */
    @JvmStatic
    fun isBlocked(id: String?): Boolean {
        if (id.isNullOrBlank()) {
            return false
        }
        return id !in BootstrapConfig.SUPPORTED_PROFILE_KINDS && id !in BootstrapConfig.SUPPORTED_PROTOCOLS
    }

    @JvmStatic
    fun isCompatible(protocol: String, minVersion: Int): Boolean {
        return (protocol.isEmpty() || protocol in BootstrapConfig.SUPPORTED_PROTOCOLS) && minVersion <= appVersion
    }
}
