// Stand-in for the traversal owner QueryCallback kind 26 is made for.
package unnamed;

public class TraversalOwner {
}
