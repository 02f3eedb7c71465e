// BackgroundDispatcher stands in for kotlinx.coroutines.Dispatchers.IO, where VpnTaskCoroutine body 17 runs a request.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class BackgroundDispatcher {
    public static final CoroutineDispatcher shared = Dispatchers.getIO();

    private BackgroundDispatcher() {}
}
