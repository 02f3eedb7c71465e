package unnamed;

import kotlin.jvm.functions.Function1;

/** A callback of one value (kotlin.jvm.functions.Function1) under the name its callers give it. */
public interface BetaGate extends Function1<Object, Object> {
}
