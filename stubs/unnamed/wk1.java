// wk1 stands in for kotlinx.coroutines' Dispatchers holder under a second R8 name (xk1 is the first): a is the
// dispatcher CoroutineScopeHolder's scope runs on, Dispatchers.Default as for the other holder.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class wk1 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private wk1() {}
}
