// CameraHolder stands in for CameraX camera-pipe's request control (CoroutineLambda's last kind, setTorchOnAsync,
// which nothing here builds): graph.sessionSource() acquires a GraphSession with the caller's continuation.
package unnamed

class CameraHolder(@JvmField val graph: Graph) {
    interface Graph {
        fun sessionSource(): Source
    }

    interface Source {
        fun acquire(completion: Any?): Any?
    }

    companion object {
        /** The answer when no session can be had. */
        @JvmField val UNAVAILABLE = Any()
    }
}
