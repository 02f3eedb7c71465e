// Stand-in for androidx.window's WindowMetricsCalculator (R8 name g03): a context's current window metrics.
package unnamed;

import android.content.Context;

public interface g03 {
    hm6 c(Context context, DensitySource densitySource) throws Exception;
}
