// Stand-in for Compose UI's PathFillType values: defaultType is NonZero (0).
package unnamed;

public final class PathFillTypes {
    public static final int defaultType = 0;

    private PathFillTypes() {}
}
