// Stand-in for Compose UI graphics' Fill.
package unnamed;

public final class FillStyle implements DrawStyleSpec {
    public static final FillStyle INSTANCE = new FillStyle();
}
