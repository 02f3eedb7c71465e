// IndexedHandler stands in for a library lambda class R8 merged (ctor(kind)) as PlatformUtils' statics keep it (a handler built with
// kind 22). Nothing calls it, so no kind's body is written: invoking it fails with the kind it was built with.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedHandler implements Function1<Object, Object> {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new IllegalStateException("IndexedHandler kind " + kind + " is not built");
    }
}
