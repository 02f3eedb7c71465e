// Stand-in for androidx.window's API 30 bounds calculator (R8 name pd0): the window manager's current metrics.
package unnamed;

public final class pd0 {
    public static final WindowBoundsCalculator b = activity -> activity.getWindowManager().getCurrentWindowMetrics().getBounds();

    private pd0() {}
}
