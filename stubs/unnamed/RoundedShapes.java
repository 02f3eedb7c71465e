// Stand-in for Compose material3's default Shapes as PlatformUtils reads them: medium is RoundedCornerShape(12.dp).
package unnamed;

public final class RoundedShapes {
    private RoundedShapes() {}

    public static final RoundedShape medium = new RoundedShape(12f);
}
