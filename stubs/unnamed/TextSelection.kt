// TextSelection stands in for Compose's TextRange, a value class of a packed start and end (CoroutineLambda kinds 7 and 9).
package unnamed

class TextSelection(@JvmField val packed: Long)
