// Stand-in for Compose foundation's WindowInsets as TaggedInvoker kind 6 (nothing here builds it) adds them.
package unnamed;

public class Spacing {
    public Spacing add(Spacing other) {
        return this;
    }
}
