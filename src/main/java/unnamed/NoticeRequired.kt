package unnamed

/** The server refused the connect until the user has seen notice (a 403 VPN_NOTICE_REQUIRED). */
data class NoticeRequired(@JvmField val notice: Any?)
