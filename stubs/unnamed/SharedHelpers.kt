// Stand-in for library statics that R8 merged into one class, as PlatformUtils calls them: Compose's modifier
// materialize (as Widgets.materializeModifier) and Modifier.composed (the factory carried), and kotlinx.coroutines'
// withTimeout, its block a compiled suspend lambda (a Function2 of the scope and the continuation).
package unnamed

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

object SharedHelpers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = Widgets.materializeModifier(composer, modifier)

    @JvmStatic
    fun composed(modifier: Modifier, factory: Function3<Any?, Any?, Any?, Any?>): Modifier =
        modifier.then(Modifier.element("composed", factory))

    @Suppress("UNCHECKED_CAST")
    suspend fun withTimeout(timeMillis: Long, block: Any?): Any? =
        kotlinx.coroutines.withTimeout(timeMillis, block as suspend CoroutineScope.() -> Any?)
}
