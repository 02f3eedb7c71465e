// Stands in for androidx.window's density source (the window library is not served): a context's display density.
package unnamed;

import android.content.Context;

public class DensitySource {
    public float f(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
