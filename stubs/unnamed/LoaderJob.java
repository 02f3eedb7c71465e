// Stand-in for the coroutine that runs an AsyncFontListLoader (TaggedInvoker kind 28, which nothing here builds).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoaderJob implements Function2<Object, Object, Object> {
    public final AsyncFontListLoader loader;

    public LoaderJob(AsyncFontListLoader loader, Object completion, int kind) {
        this.loader = loader;
    }

    /** The stand-in has no asynchronous fonts: the loader keeps its current typeface. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
