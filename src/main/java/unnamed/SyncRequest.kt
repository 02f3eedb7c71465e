package unnamed

/** A routing preparation request of the other version's flow (SuspendTask2 stage 2): the engine generation, its guard and the profile. */
class SyncRequest(@JvmField val generation: EngineGeneration, @JvmField val guard: Guard, @JvmField val profileId: String)
