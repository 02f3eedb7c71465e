/*
 * Restartable composable callback that calls one of two render functions again with the arguments
 * it captured. For $arity 0, 1 and 2, it casts the captured objects to an AccountScreenState and a
 * Consumer and calls AppUtilsKt.renderDeviceRequest. Any other value treats them as two strings
 * for LabelRenderer.renderLabel. In every branch the composer comes from the first invoke
 * argument, arg0 passes through unchanged, and arg1 and arg2 become the callee's two trailing int
 * arguments.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda implements SuspendFunction2 {
  public final boolean arg0;
  public final int arg1;
  public final int arg2;
  public final int $arity;
  public final Object first;
  public final Object second;

  /**
   * Constructor order differs from field order: the last int is the $arity selector, while i and
   * i2 become arg1 and arg2.
   */
  public ComposableLambda(Object obj, Object obj2, boolean z, int i, int i2, int i3) {
    this.$arity = i3;
    this.first = obj;
    this.second = obj2;
    this.arg0 = z;
    this.arg1 = i;
    this.arg2 = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i3 = this.$arity;
    Unit unit = Unit.INSTANCE;
    int i5 = this.arg1;
    Object secondValue = this.second;
    Object firstValue = this.first;
    switch (i3) {
      case 0:
        AccountScreenState renderContext = (AccountScreenState) firstValue;
        Consumer consumer = (Consumer) secondValue;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // arg1 is ORed with 1 before AppHelpers.spreadBits, so the lowest bit is always set on
        // input; for example arg1 = 6 becomes 7 before spreading.
        int i7 = AppHelpers.spreadBits((i5 | 1));
        int i8 = this.arg2;
        AppUtilsKt.renderDeviceRequest(renderContext, consumer, this.arg0, composer, i7, i8);
        return unit;
      case 1:
        AccountScreenState renderContext2 = (AccountScreenState) firstValue;
        Consumer consumer2 = (Consumer) secondValue;
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();

        int i9 = AppHelpers.spreadBits((i5 | 1));
        int i10 = this.arg2;
        AppUtilsKt.renderDeviceRequest(renderContext2, consumer2, this.arg0, composer2, i9, i10);
        return unit;
      case 2:
        AccountScreenState renderContext3 = (AccountScreenState) firstValue;
        Consumer consumer3 = (Consumer) secondValue;
        Composer composer3 = (Composer) obj;
        ((Number) obj2).intValue();

        int i11 = AppHelpers.spreadBits((i5 | 1));
        int i12 = this.arg2;
        AppUtilsKt.renderDeviceRequest(renderContext3, consumer3, this.arg0, composer3, i11, i12);
        return unit;
      default:
        String str = (String) firstValue;
        String str2 = (String) secondValue;
        Composer composer4 = (Composer) obj;
        ((Number) obj2).intValue();

        int i13 = AppHelpers.spreadBits((i5 | 1));
        int i14 = this.arg2;
        LabelRenderer.renderLabel(str, str2, this.arg0, composer4, i13, i14);
        return unit;
    }
  }
}
