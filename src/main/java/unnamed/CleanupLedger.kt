package unnamed

/** One pass of a cleanup: it stays clean until a step fails. */
class CleanupLedger {
    @Volatile
    var clean = true
}
