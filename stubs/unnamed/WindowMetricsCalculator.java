// Stand-in for androidx.window's WindowMetricsCalculator: a context's current window metrics.
package unnamed;

import android.content.Context;

public interface WindowMetricsCalculator {
    WindowMetrics c(Context context, DensitySource densitySource) throws Exception;
}
