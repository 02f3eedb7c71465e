// Stand-in for androidx.compose.ui.Modifier.Node / coordinator.
// o = attached, J0 = the node's coroutine scope (QueryCallback kind 17).
package unnamed;

public class ScopedModifierNode {

    public boolean o;
    public kotlinx.coroutines.CoroutineScope scope;

    public kotlinx.coroutines.CoroutineScope J0() {
        return scope;
    }
}
