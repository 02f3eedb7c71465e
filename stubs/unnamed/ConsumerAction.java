// Stand-in for a merged coroutine block launched undispatched (TaskAction kind 18, which nothing here builds).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsumerAction implements Function2<Object, Object, Object> {
    public final Function1 launcher;

    public ConsumerAction(Function1 launcher, Object completion, int kind) {
        this.launcher = launcher;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("a coroutine block nothing here builds");
    }
}
