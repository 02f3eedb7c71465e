/*
 * Static pass-throughs to ViewGroup for child drawing order and for suppressing layout passes.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {
  public static int getChildDrawingOrder(ViewGroup viewGroup, int i) {
    return viewGroup.getChildDrawingOrder(i);
  }

  public static void setLayoutSuppressed(ViewGroup viewGroup, boolean z) {
    viewGroup.suppressLayout(z);
  }
}
