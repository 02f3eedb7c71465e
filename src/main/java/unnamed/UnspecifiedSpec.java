/*
 * Singleton RippleSpec with nothing specified: radius NaN, duration SpecDefaults.UNSPECIFIED and
 * no brush. NaN never equals itself, so the radius has to be checked with Float.isNaN.
 */
package unnamed;

public final class UnspecifiedSpec implements RippleSpec {
    public static final UnspecifiedSpec INSTANCE = new UnspecifiedSpec();

    @Override // unnamed.RippleSpec
    public final float getRadius() {
        return Float.NaN;
    }

    @Override // unnamed.RippleSpec
    public final long getDuration() {
        return SpecDefaults.UNSPECIFIED;
    }

    @Override // unnamed.RippleSpec
    public final BrushSpec getBrush() {
        return null;
    }
}
