package unnamed

/** Which step SuspendTask kind 4 (which nothing here builds) runs: on the link, on its dispatcher, or on the session's. */
enum class StepMode {
    Endpoint,
    Link,
    Session,
}
