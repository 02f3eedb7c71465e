package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkShownAction implements Function0 {
   public final int switchId;
   public final FocusManager target;
   public final bm3 flag;

   public MarkShownAction(FocusManager target, bm3 flag, int switchId) {
      this.switchId = switchId;
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      int id = this.switchId;
      Unit unit = ca6.a;
      bm3 state = this.flag;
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
