/*
 * Holds shared starting values: a box starting at zero and the OPTIONAL requirement.
 */
package unnamed;

public abstract class TunnelDefaults {
    public static final ValueBox initialValue = MeasureResolver.boxOf(0);
    public static final Requirement defaultMode = Requirement.OPTIONAL;
}
