// Stand-in for Compose UI's Alignment.Horizontal, under the descriptive callers' name.
package unnamed;

public final class HorizontalAlignment extends BiasAlignmentHorizontal {
    public HorizontalAlignment(float bias) {
        super(bias);
    }

    /** BiasAlignment.Horizontal.align: the start offset of size in space; the bias mirrors right to left. */
    public int align(int size, int space, Object layoutDirection) {
        float center = (space - size) / 2.0F;
        float resolvedBias = "Rtl".equals(String.valueOf(layoutDirection)) ? -bias : bias;
        return Math.round(center * (1.0F + resolvedBias));
    }
}
