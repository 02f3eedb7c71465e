// EventHandler stands in for the Kotlin function types kotlin.jvm.functions.Function1 and Function2: its callers
// use one name for an event callback (one argument) and for node setters (two), so it is both, and each
// implementation answers the arity it has.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface EventHandler extends Function1, Function2 {
    @Override
    default Object invoke(Object arg) {
        throw new UnsupportedOperationException(getClass().getName() + " takes two arguments");
    }

    @Override
    default Object invoke(Object first, Object second) {
        throw new UnsupportedOperationException(getClass().getName() + " takes one argument");
    }
}
