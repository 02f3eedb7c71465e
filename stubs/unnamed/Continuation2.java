// Continuation2 stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (a name given per file): the real class,
// so the Java state machines that extend it are resumed by kotlin.coroutines for real.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation2 extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public Continuation2(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
