package unnamed

/** One claim of the tun by an engine lease (the owner and the lease it opened under). */
class OwnedTunClaim(@JvmField val owner: EngineGeneration, @JvmField val lease: EngineGeneration)
