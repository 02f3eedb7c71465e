package unnamed

/** Home's panel from (connect error, latest re-proof, access session state, always-on managed, stop marker). */
class FlagCollector(completion: Any?) : suspend (Any?, Any?, Any?, Any?, Any?) -> HomePanel {
    override suspend fun invoke(error: Any?, proof: Any?, session: Any?, managed: Any?, stopMarker: Any?): HomePanel =
        HomePanel(error = error as ConnectError?, proof = proof, session = session, managed = managed == true, stopMarker = stopMarker)
}
