// k41 stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (its obfuscated name): the real class,
// so the Java state machines that extend it are resumed by kotlin.coroutines for real.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class k41 extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public k41(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
