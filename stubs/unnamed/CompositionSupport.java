// Stand-in for Compose runtime statics as PlatformUtils names them: the empty composable content (a composable lambda
// that emits nothing) and the read of a composition local from a locals map (its value there, else its default).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionSupport {
    private CompositionSupport() {}

    public static final Function2<Object, Object, Object> emptyContent = (composer, changed) -> Unit.INSTANCE;

    public static Object read(PersistentHashMap locals, LocalKey key) {
        return locals.read(key);
    }
}
