// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): a set of listeners, each called on its own executor;
// dispatch (post) applies an action to every listener.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ReaderBase {
    private final Map<Object, Executor> listeners = new LinkedHashMap<>();

    public ReaderBase(Set set) {
        for (Object item : set) {
            ExecutorBoundListener bound = (ExecutorBoundListener) item;
            listeners.put(bound.listener, bound.executor);
        }
    }

    public final synchronized void dispatch(ListenerAction action) {
        for (Map.Entry<Object, Executor> entry : listeners.entrySet()) {
            Object listener = entry.getKey();
            entry.getValue().execute(() -> action.onResult(listener));
        }
    }

    public final void post(ListenerAction action) {
        dispatch(action);
    }
}
