// Stand-in for library statics that R8 merged into one class, as PlatformUtils calls them: Compose foundation's
// padding modifiers (as SharedUtils: carried, not laid out) and kotlinx.coroutines' undispatched start of a compiled
// suspend lambda with its receiver.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UtilityFunctions {
    private UtilityFunctions() {}

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return SharedUtils.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return SharedUtils.paddingEdges(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return SharedUtils.paddingSymmetricDefault(modifier, horizontal, vertical, defaults);
    }

    /** Runs the block at once in the caller's thread with its receiver; COROUTINE_SUSPENDED if it suspends. */
    public static Object startUndispatched(Function2 block, Object receiver, Continuation<?> completion) {
        return block.invoke(receiver, completion);
    }
}
