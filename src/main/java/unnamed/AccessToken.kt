package unnamed

/** The VPN access an account holds for one connect; a replaced token (compared by identity) invalidates the attempt. */
class AccessToken(@JvmField val value: String)
