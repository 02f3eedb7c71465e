package unnamed

/** Loads its values in a block run on a channel flow (the merged method reference kind 19 builds the flow). */
class AsyncLoader(@JvmField val load: suspend () -> Any?)
