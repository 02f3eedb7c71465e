// ExceptionHandlerKey stands in for kotlinx.coroutines.CoroutineExceptionHandler.Key: b is the real key.
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerKey {
    public static final CoroutineExceptionHandler.Key b = CoroutineExceptionHandler.Key;

    private ExceptionHandlerKey() {}
}
