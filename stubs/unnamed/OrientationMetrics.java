// Stand-in for RecyclerView's OrientationHelper: decorated edges of a child and the layout's space.
package unnamed;

import android.view.View;

public interface OrientationMetrics {
    int getDecoratedStart(View view);

    int getDecoratedEnd(View view);

    int getTotalSpace();

    int getStartAfterPadding();
}
