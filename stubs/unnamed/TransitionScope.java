// Stand-in for the coroutine scope the frame callback (DelegatedLambda kind 5) reads its context from.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface TransitionScope {
    CoroutineContext context();
}
