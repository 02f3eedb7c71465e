// Stand-in for a Dp constant that R8 left read (and unused) in SubscriptionMenuKt: Dp.Unspecified.
package unnamed;

public final class DpValues {
    public static final float base = Float.NaN;
}
