/*
 * ReaderBase over a set that dispatches SelectionMode.NONE every time the selection changes.
 */
package unnamed;

import java.util.Set;

public final class SelectableSetWrapper extends ReaderBase implements SetListener {
  @Override
  public final void onSelectionChanged() {
    dispatch(SelectionMode.NONE);
  }

  public SelectableSetWrapper(Set set) {
    super(set);
  }
}
