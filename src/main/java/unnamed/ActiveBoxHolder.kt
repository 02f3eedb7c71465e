package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The engine box routing is installed on: the proof of the owner whose routing is live, with its
 * receipt, and a count of routing state changes the app can follow.
 */
class ActiveBoxHolder {
    val lock = Any()
    var currentProof: OwnerProof? = null
    val proofState = MutableStateFlow<OwnerProof?>(null)
    val receipt = MutableStateFlow<String?>(null)
    val changes = MutableStateFlow(0L)

    fun notifyStateChanged(routing: RulesFirstRouting) {
        synchronized(lock) { changes.value = changes.value + 1 }
    }

    /** Publishes a live proof; an earlier owner's proof it replaces is lost. */
    fun publishProof(proof: OwnerProof, receiptJSON: String, onLost: () -> Unit): Boolean {
        val lost = synchronized(lock) {
            if (!proof.live.get()) return false
            val previous = currentProof?.takeIf { it !== proof }
            previous?.live?.set(false)
            proof.onLost = onLost
            currentProof = proof
            proofState.value = proof
            receipt.value = receiptJSON
            previous
        }
        lost?.onLost?.invoke()
        return true
    }

    fun revokeProof(proof: OwnerProof) {
        synchronized(lock) {
            proof.live.set(false)
            if (currentProof === proof) {
                currentProof = null
                proofState.value = null
                receipt.value = null
            }
        }
    }

    fun clear() {
        synchronized(lock) {
            currentProof?.live?.set(false)
            currentProof = null
            proofState.value = null
            receipt.value = null
        }
    }
}
