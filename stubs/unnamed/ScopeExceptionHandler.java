// ScopeExceptionHandler stands in for the app's CoroutineExceptionHandler { } (R8 made the handler a class of its own, built with the
// handler key ExceptionHandlerKey.b and its kind): the element that takes the scope's uncaught failures. The handler's own body is
// not in the sources; the failure is logged.
package unnamed;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ScopeExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public ScopeExceptionHandler(CoroutineContext.Key<?> key, int kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.w("CoroutineScopeHolder", "uncaught coroutine failure", exception);
    }
}
