package unnamed

/** What SuspendTask kind 0 (which nothing here builds) runs its action on; the plainest type. */
class WorkTarget
