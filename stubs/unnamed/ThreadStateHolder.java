// Stand-in for kotlinx.coroutines.internal.ThreadState (package-private in kotlinx-coroutines, so not reachable
// here): the context being entered, and per thread context element the value its updateThreadContext returned,
// filled slot by slot (DispatchFunction kind 8, which nothing builds).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadStateHolder {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadContextElement[] elements;
    public int index;

    public ThreadStateHolder(CoroutineContext context, int count) {
        this.context = context;
        this.values = new Object[count];
        this.elements = new ThreadContextElement[count];
    }
}
