package unnamed;

/**
 * The geometry GaugeDrawer draws (the other version's gauge): the pulse ring's alpha (sweepAngle) and
 * radius factor, whether the two arcs show and the first arc's start angle (centerX), and the outer
 * ring's growth ratio.
 */
public final class GaugeResult {
    public final double sweepAngle;
    public final double radius;
    public final boolean hasExtras;
    public final double centerX;
    public final double ratio;

    public GaugeResult(double sweepAngle, double radius, boolean hasExtras, double centerX, double ratio) {
        this.sweepAngle = sweepAngle;
        this.radius = radius;
        this.hasExtras = hasExtras;
        this.centerX = centerX;
        this.ratio = ratio;
    }
}
