package unnamed

/** Holds the tunnel while a proof runs inside it (GuardedBlock); released when the proof ends. */
fun interface ProofGuard {
    fun release()
}
