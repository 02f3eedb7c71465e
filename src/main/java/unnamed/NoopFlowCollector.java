/*
 * An Emitter that ignores every emitted value and completes at once by returning Unit, shared as a
 * single instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NoopFlowCollector implements Emitter {
    public static final NoopFlowCollector INSTANCE = new NoopFlowCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
