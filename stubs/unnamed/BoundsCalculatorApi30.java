// Stand-in for androidx.window's API 30 bounds calculator: the window manager's current metrics.
package unnamed;

public final class BoundsCalculatorApi30 {
    public static final WindowBoundsCalculator b = activity -> activity.getWindowManager().getCurrentWindowMetrics().getBounds();

    private BoundsCalculatorApi30() {}
}
