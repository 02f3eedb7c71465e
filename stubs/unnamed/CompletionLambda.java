// Stand-in for merged completion handlers (by kind), as SwitchLambda kind 18 builds kind 1 (run onDone).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompletionLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final int kind;

    public CompletionLambda(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        ((Function0) second).invoke();
        return UnitValue.INSTANCE;
    }
}
