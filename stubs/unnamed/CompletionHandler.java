// Stand-in for kotlinx.coroutines' CompletionHandler lambdas (R8-merged, with a kind): kind 1 runs its function once the
// job completes, however it ended.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionHandler implements Function1 {
    public final int kind;
    public final Supplier then;

    public CompletionHandler(int kind, Supplier then) {
        this.kind = kind;
        this.then = then;
    }

    @Override
    public Object invoke(Object cause) {
        then.invoke();
        return Unit.INSTANCE;
    }
}
