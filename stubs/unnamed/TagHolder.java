// Stand-in for a kotlinx.coroutines stack frame that wraps another: its caller frame is the one it wraps.
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public class TagHolder implements CoroutineStackFrame {
    public final CoroutineStackFrame inner;

    public TagHolder(CoroutineStackFrame inner) {
        this.inner = inner;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return inner;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
