/*
 * Three-argument callback that closes the OkHttp response captured at construction and returns
 * Unit. Its arguments are only cast and null-checked. The response passed as the second argument
 * is closed only if the caller passed the same object that was captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ResourceCloseFunction implements ComposableFunction {
    /**
     * Selects a branch in invoke, but all four branches do the same work, so any value gives the
     * same behaviour.
     */
    public final int arity;
    public final okhttp3.Response resource;

    public ResourceCloseFunction(okhttp3.Response resource, int arity) {
        this.arity = arity;
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        int i = this.arity;
        Unit unit = Unit.INSTANCE;
        okhttp3.Response resource = this.resource;
        switch (i) {
            case 0: {
                // A wrong argument type throws ClassCastException. Each getClass call throws
                // NullPointerException on a null argument, so a null cause, value or context stops
                // the call before close runs.
                Throwable throwable = (Throwable) cause;
                okhttp3.Response closedValue = (okhttp3.Response) value;
                CoroutineContext scopeContext = (CoroutineContext) context;
                throwable.getClass();
                closedValue.getClass();
                scopeContext.getClass();
                // Closes the captured response, not closedValue; closing an OkHttp response closes
                // its body.
                resource.close();
                return unit;
            }
            case 1: {
                Throwable throwable = (Throwable) cause;
                okhttp3.Response closedValue = (okhttp3.Response) value;
                CoroutineContext scopeContext = (CoroutineContext) context;
                throwable.getClass();
                closedValue.getClass();
                scopeContext.getClass();
                resource.close();
                return unit;
            }
            case 2: {
                Throwable throwable = (Throwable) cause;
                okhttp3.Response closedValue = (okhttp3.Response) value;
                CoroutineContext scopeContext = (CoroutineContext) context;
                throwable.getClass();
                closedValue.getClass();
                scopeContext.getClass();
                resource.close();
                return unit;
            }
            default: {
                Throwable throwable = (Throwable) cause;
                okhttp3.Response closedValue = (okhttp3.Response) value;
                CoroutineContext scopeContext = (CoroutineContext) context;
                throwable.getClass();
                closedValue.getClass();
                scopeContext.getClass();
                resource.close();
                return unit;
            }
        }
    }
}
