/*
 * Bound function reference that, when called with three strings and a continuation, stores those
 * strings as session data in a PreferenceStore state flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SessionStateUpdater extends BoundFunctionReference implements kotlin.jvm.functions.Function4 {
    public SessionStateUpdater(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        String first = (String) arg1;
        String second = (String) arg2;
        String third = (String) arg3;
        Continuation continuation = (Continuation) arg4;
        MutableStateFlow mutableStateFlow = ((PreferenceStore) this.receiver).stateFlow;
        // Compare-and-set loop: if another writer changes the flow between getValue and
        // compareAndSet, the update is retried on the new value. When enabled is false the
        // unchanged state is written back and the call still returns Unit.
        while (true) {
            Object value = mutableStateFlow.getValue();
            PreferenceState state = (PreferenceState) value;
            if (state.enabled) {
                state = PreferenceState.copy(state, 0, false, false, new SessionData(first, second, third, true, true), 7);
            }
            if (mutableStateFlow.compareAndSet(value, state)) {
                return Unit.INSTANCE;
            }
        }
    }
}
