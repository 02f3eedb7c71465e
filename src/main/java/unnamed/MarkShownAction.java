/*
 * Function0 that, for every switchId, calls FocusManager.a on the target and then sets the flag
 * state to true. Both switch cases are identical, so switchId does not change the result. The flag
 * is set only after the FocusManager call has returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkShownAction implements Function0 {
   public final int switchId;
   public final FocusManager target;
   public final SnapshotMutableState flag;

   public MarkShownAction(FocusManager target, SnapshotMutableState flag, int switchId) {
      this.switchId = switchId;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      int id = this.switchId;
      Unit unit = Unit.INSTANCE;
      SnapshotMutableState state = this.flag;
      FocusManager owner = this.target;
      switch (id) {
         case 0:
            FocusManager.a(owner);
            state.setValue(true);
            return unit;
         default:
            FocusManager.a(owner);
            state.setValue(true);
            return unit;
      }
   }
}
