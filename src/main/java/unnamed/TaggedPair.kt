package unnamed

/** Two values kept together; tag tells what the pair is for. */
class TaggedPair(@JvmField val tag: Int, @JvmField val first: Any?, @JvmField val second: Any?)
