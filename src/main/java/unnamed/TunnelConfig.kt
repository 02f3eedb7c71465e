package unnamed

/** The tunnel configuration an always-on restore brings back: the profile it runs (null for the current one). */
class TunnelConfig(@JvmField val profileId: String? = null)
