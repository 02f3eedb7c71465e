// Stand-in for the default spec of a Compose scale gesture (TaggedInvoker kind 25).
package unnamed;

public class ScaleSpec {
}
