// Stand-in for androidx.compose.ui.Modifier.Node (subclass).
// b = the node itself (o: attached), q and p the links QueryCallback kind 26 visits and clears.
package unnamed;

public class ChainedModifierNode {

    public ChainedModifierNode b = this;
    public boolean o;
    public ChainedModifierNode q;
    public ChainedModifierNode p;
}
