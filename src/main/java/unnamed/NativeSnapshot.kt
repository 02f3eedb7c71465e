package unnamed

/** Routing's evidence of an owner's tun: its continuity, interface name and protected sockets. */
class NativeSnapshot(
    @JvmField val owner: EngineGeneration,
    @JvmField val continuity: GuardContinuity,
    @JvmField val interfaceName: String?,
    @JvmField val protectedSockets: Long,
)
