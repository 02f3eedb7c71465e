package unnamed

/** The option SuspendTask kind 0 (which nothing here builds) hands its watcher; the plainest type. */
class WorkOption
