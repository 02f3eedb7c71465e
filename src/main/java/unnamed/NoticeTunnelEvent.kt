package unnamed

/** The subscription menu's copy-link entry: the activity copies the link; the connection is left as it is. */
object NoticeTunnelEvent : HomeAction()
