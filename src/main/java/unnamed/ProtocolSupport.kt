package unnamed

/** Which endpoints this client can connect with: a known protocol family (transport) and a profile kind of that family. */
object ProtocolSupport {
    @JvmStatic
    fun isSupported(transport: String, protocol: String): Boolean =
        transport in BootstrapConfig.SUPPORTED_PROTOCOLS && protocol in BootstrapConfig.SUPPORTED_PROFILE_KINDS &&
            protocol.startsWith(transport)
}
