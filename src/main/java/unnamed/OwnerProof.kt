package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Proof that an owner's routing is installed; live until revoked or its owner released. */
class OwnerProof(@JvmField val owner: EngineGeneration) {
    @JvmField
    val live = AtomicBoolean(true)

    /** Told once when the proof is lost while it was still published. */
    @Volatile
    var onLost: (() -> Unit)? = null
}
