/*
 * When invoked with a composer, renders the result view with the stored duration, callback and two
 * flags. The incoming changed value is only dereferenced through getClass, so a null throws, and
 * AppHelpers.changedFlags(1) is passed in its place.
 */
package unnamed;

public final class ResultInvoker implements SuspendFunction2 {
   public final long durationMillis;
   public final Supplier callback;
   public final boolean firstFlag;
   public final boolean secondFlag;

   public ResultInvoker(long durationMillis, Supplier callback, boolean firstFlag, boolean secondFlag, int changed) {
      this.durationMillis = durationMillis;
      this.callback = callback;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      ComposeContext composer = (ComposeContext) composerObject;
      ((Integer) changedObject).getClass();
      int flags = AppHelpers.changedFlags(1);
      ResultViews.render(this.durationMillis, this.callback, this.firstFlag, this.secondFlag, composer, flags);
      return UnitValue.INSTANCE;
   }
}
