package unnamed

/** A session shut down with the caller's continuation (CoroutineLambda kind 3, which nothing here builds). */
class SessionHandleHolder(@JvmField val session: Session) {
    interface Session {
        fun shutdown(completion: Any?): Any?
    }
}
