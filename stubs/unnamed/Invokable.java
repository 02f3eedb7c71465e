// Invokable stands in for the Kotlin function types kotlin.jvm.functions.Function0 and Function1: its callers use
// one name for both, so it is both, and each implementation answers the arity it has.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface Invokable extends Function0, Function1 {
    @Override
    default Object invoke() {
        throw new UnsupportedOperationException(getClass().getName() + " takes one argument");
    }

    @Override
    default Object invoke(Object arg) {
        throw new UnsupportedOperationException(getClass().getName() + " takes no argument");
    }
}
