/*
 * Data observer that reacts the same way to every range change, insert, remove or move by calling
 * notifyChange, ignoring positions and counts. The $arity code picks the reaction. A value of 0
 * marks a ReloadState dirty and sets its state's pending flag, and any other value runs target as
 * a Dispatch.
 */
package unnamed;

public final class ChangeObserver extends DataObserver {
  public final int $arity;
  public final Object target;

  public ChangeObserver(int i, Object obj) {
    this.$arity = i;
    this.target = obj;
  }

  @Override
  public final void onRangeChanged(int i, int i2, Object obj) {
    notifyChange();
  }

  @Override
  public final void onRangeInserted(int i, int i2) {
    notifyChange();
  }

  @Override
  public final void onRangeRemoved(int i, int i2) {
    notifyChange();
  }

  @Override
  public final void onRangeMoved(int i, int i2) {
    notifyChange();
  }

  public final void notifyChange() {
    int i = this.$arity;
    Object obj = this.target;
    switch (i) {
      case 0:
        ReloadState reloadState = (ReloadState) obj;
        reloadState.dirty = true;
        reloadState.state.pending = true;
        return;
      default:
        ((Dispatch) obj).run();
        return;
    }
  }
}
