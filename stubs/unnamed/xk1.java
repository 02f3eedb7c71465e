// Stand-in for kotlinx.coroutines.Dispatchers' holder (R8's name): a = Dispatchers.Default.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class xk1 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private xk1() {}
}
