package unnamed

/** Who made a home request other than the user's toggle. */
enum class RequestOrigin {
    Automatic,
    AutoTest
}
