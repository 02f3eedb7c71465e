package unnamed

/** Runs the zone's loader over each combined value (a lambda R8 merged: owner, completion, kind). */
class MapLoader(@JvmField val state: ZoneState, @JvmField val continuation: Any?, @JvmField val kind: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        state.load(value)
    }
}
