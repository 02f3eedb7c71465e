// kotlinx.coroutines.flow's StateFlowImpl.updateState(expect, update) as R8 left it to Kotlin callers of a
// MutableStateFlow (LoginPoller): a null expect sets the value in any case, else only while it still is expect.
package unnamed

fun StateCell.update(expect: Any?, update: Any?): Boolean {
    if (expect == null) {
        value = update
        return true
    }
    return compareAndSet(expect, update)
}
