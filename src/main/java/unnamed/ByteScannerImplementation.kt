package unnamed

/** Holds the record written once per automatic connect run (AttemptInfo: the candidate's key and the attempt's number). */
class ByteScannerImplementation {
    data class AttemptInfo(@JvmField val key: Any?, @JvmField val attempt: Int)
}
