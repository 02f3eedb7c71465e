package unnamed

/** A Session's client (SuspendTask kind 4, which nothing here builds): its current link and its config. */
interface SessionClient {
    val config: SessionConfig

    fun currentLink(): SessionLink?
}
