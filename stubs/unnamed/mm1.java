// Stand-in for androidx.compose.ui.Modifier.Node (subclass).
// b = the node itself (o: attached), q and p the links QueryCallback kind 26 visits and clears.
package unnamed;

public class mm1 {

    public mm1 b = this;
    public boolean o;
    public mm1 q;
    public mm1 p;
}
