package unnamed;

import android.view.View;

import java.util.Comparator;

/**
 * Orders {@link View}s with pinned layout params after the others, then by their {@link
 * ViewLayoutParams#order} value.
 */
public final class ViewOrderComparator
    implements Comparator {

  @Override
  public final int compare(Object o1, Object o2) {
    // Both views must carry ViewLayoutParams, otherwise the cast throws ClassCastException.
    ViewLayoutParams p1 = (ViewLayoutParams) ((View) o1).getLayoutParams();
    ViewLayoutParams p2 = (ViewLayoutParams) ((View) o2).getLayoutParams();
    boolean pinned1 = p1.pinned;
    boolean pinned2 = p2.pinned;
    if (pinned1 != pinned2) {
      return pinned1 ? 1 : -1;
    }
    return p1.order - p2.order;
  }
}
