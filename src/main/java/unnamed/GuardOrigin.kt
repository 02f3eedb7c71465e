package unnamed

/** A session opened under the raised guard: the capture, the subject's digest and the uid. */
class GuardOrigin(@JvmField val capture: GuardCapture, @JvmField val digest: ByteArray, @JvmField val uid: Int)
