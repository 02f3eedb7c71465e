// Stand-in for the Compose text field's selection suggester (the classifier AccountVaultCoroutine.syncSelection
// asks on its own dispatcher for the span to select): the context it runs in and its suggestion. It suggests
// no other span than the one given.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class TextSearcher(@JvmField val context: CoroutineContext = Dispatchers.Default) {
    /** The span to select in text around range; the stand-in keeps the range. */
    fun suggest(text: String, range: TextRangeValue): TextRangeValue? = range
}
