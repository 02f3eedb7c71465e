package unnamed

/** The session SuspendTask kind 4 (which nothing here builds) runs a step of: its client. */
class Session(@JvmField val client: SessionClient)
