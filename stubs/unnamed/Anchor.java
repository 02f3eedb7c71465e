// Anchor stands in for the scroll-axis semantics a node carries (Compose UI), which DispatchTask kind 10 applies.
package unnamed;

public class Anchor {
}
