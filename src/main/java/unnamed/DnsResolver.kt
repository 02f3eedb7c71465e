package unnamed

/** The tunnel's DNS resolver as the proof probe holds it: rejections are sent on its events. */
class DnsResolver {
    @JvmField val events = EventChannel()
}
