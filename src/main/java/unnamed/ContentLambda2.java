/*
 * Composable content that shows a Delays.Scaffold around the captured supplier, with a remembered
 * TitleLambda built from the captured title. When $arity is 0, it also tags the scaffold with a
 * labeled modifier and uses title variant 11 under its own remember key. Any other value passes no
 * modifier and uses variant 10. Both branches skip the group when the composer reports that
 * nothing needs to run.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ContentLambda2 implements SuspendFunction2 {
  public final int $arity;
  public final Supplier content;
  public final String title;

  public ContentLambda2(Supplier supplier, String str, int i) {
    this.$arity = i;
    this.content = supplier;
    this.title = str;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i2 = this.$arity;
    Unit unit = Unit.INSTANCE;
    Supplier supplier = this.content;
    String str = this.title;
    boolean z = false;

    switch (i2) {
      case 0:
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Because z is false, the ternary reduces to (intValue & 3) != 2; for example intValue = 2
        // gives false and intValue = 1 gives true.
        if (composer.shouldExecute(intValue & 1, ((intValue & 3) != 2) ? true : z)) {
          Modifier labeled = PainterUtils.labeled(ColorPalette.INSTANCE, "account.device-approval.camera-manual");
          // The trailing two ints differ from the other branch (805306416 and 508 here versus
          // 805306368 and 510), matching the extra modifier argument passed here.
          Delays.Scaffold(supplier, labeled, false, null, null, null, RuntimeHelpers.rememberLambda(1588945335, new TitleLambda(str, 11), composer), composer, 805306416, 508);
        } else {
          composer.skipToGroupEnd();
        }
        break;
      default:
        Composer composer2 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        if (composer2.shouldExecute(intValue2 & 1, ((intValue2 & 3) != 2) ? true : z)) {
          Delays.Scaffold(supplier, null, false, null, null, null, RuntimeHelpers.rememberLambda(1927232885, new TitleLambda(str, 10), composer2), composer2, 805306368, 510);
        } else {
          composer2.skipToGroupEnd();
        }
        break;
    }
    return unit;
  }
}
