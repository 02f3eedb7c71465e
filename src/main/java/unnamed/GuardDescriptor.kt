package unnamed

/** Evidence that an owner's tun is the retained guard interface, with its name once known. */
class GuardDescriptor(
    @JvmField val owner: EngineGeneration,
    @JvmField val continuity: GuardContinuity,
    @JvmField val interfaceName: String?,
)
