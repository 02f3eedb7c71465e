// Stand-in for Compose UI's Dp.Unspecified under the name the merged screens give it.
package unnamed;

public final class Dimensions {
    public static final float UNSPECIFIED = Float.NaN;
}
