// Stand-in for kotlin's SequenceScope as compiled code yields to it (yield with the caller's continuation first):
// a sequence builder that records each yielded value and suspends.
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SequenceBuilder {
    @JvmField
    val yielded: MutableList<Any?> = ArrayList()

    @JvmField
    var next: Any? = null

    fun yieldValue(completion: Any?, value: Any?): Any? {
        yielded.add(value)
        next = completion
        return COROUTINE_SUSPENDED
    }
}
