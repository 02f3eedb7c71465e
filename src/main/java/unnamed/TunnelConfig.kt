package unnamed

/** The tunnel configuration an always-on restore brings back: the config of the tunnel that ran last. */
class TunnelConfig(@JvmField val content: String)
