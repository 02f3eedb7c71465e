// Stand-in for Compose UI graphics' Path as the border draw (TaggedInvoker kind 14) reads it.
package unnamed;

public class ShapePath {
}
