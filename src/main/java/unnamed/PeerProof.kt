package unnamed

/** What the tunnel's peer last proved: the time of its last sign of life, none yet for EMPTY. */
data class PeerProof(val seenAt: Long?) {
    companion object {
        @JvmField
        val EMPTY = PeerProof(null)
    }
}
