package unnamed

/** How a failed health proof is answered: inside the running request, by a fresh request, or not at all. */
enum class RecoveryMode {
    None,
    InRequest,
    FreshRequest
}
