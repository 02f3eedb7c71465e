// wo0 stands in for kotlinx.coroutines.CancellableContinuationImpl (its obfuscated name, R8 having swapped the
// constructor's arguments): the real class.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class wo0 extends CancellableContinuationImpl<Object> {
    public wo0(int resumeMode, Continuation<?> delegate) {
        super((Continuation<Object>) delegate, resumeMode);
    }
}
