// Stand-in for Compose UI's Color constants as the material icons read them: defaultFill is Color.Black
// (0xFF000000 in the high 32 bits of the packed colour).
package unnamed;

public final class ColorValues {
    public static final long defaultFill = 0xFF000000L << 32;

    private ColorValues() {}
}
