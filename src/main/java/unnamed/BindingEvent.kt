package unnamed

/** The event a lease starter publishes once a lease is bound: the caller's name and the bind command. */
class BindingEvent(@JvmField val name: String?, @JvmField val command: BindVpnServiceCommand)
