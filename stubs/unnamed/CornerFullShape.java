// Stand-in for a Compose shape token: a = a fully rounded (pill) RoundedCornerShape.
package unnamed;

public final class CornerFullShape {
    public static final RoundedCornerShape a = new RoundedCornerShape(999f);
}
