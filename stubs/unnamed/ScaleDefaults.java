// Stand-in for the defaults of a Compose scale gesture (TaggedInvoker kind 25).
package unnamed;

public final class ScaleDefaults {
    public static final ScaleSpec SPEC = new ScaleSpec();

    private ScaleDefaults() {}
}
