// Stand-in for Compose UI's Alignment.Horizontal, under the descriptive callers' name.
package unnamed;

public final class HorizontalAlignment extends za0 {
    public HorizontalAlignment(float bias) {
        super(bias);
    }
}
