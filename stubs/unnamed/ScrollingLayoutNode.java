// Stand-in for androidx.compose.foundation.ScrollNode (ScrollingLayoutNode in earlier releases; ScrollNode here is
// ContentInViewNode's stand-in).
package unnamed;

public class ScrollingLayoutNode {
}
