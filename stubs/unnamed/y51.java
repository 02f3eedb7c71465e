// y51 stands in for kotlinx.coroutines.CoroutineExceptionHandler.Key (its obfuscated name): b is the real key.
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class y51 {
    public static final CoroutineExceptionHandler.Key b = CoroutineExceptionHandler.Key;

    private y51() {}
}
