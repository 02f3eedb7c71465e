// Stand-in for the fling block's stop predicate (DelegatedLambda kind 8): given the distance so far, whether to stop.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Decay extends Function1 {
}
