package unnamed

/** The registry's current engine run, if any. */
class EngineSlot(@JvmField val run: EngineRun?)
